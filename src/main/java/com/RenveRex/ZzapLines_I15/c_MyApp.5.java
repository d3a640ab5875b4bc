package com.RenveRex.ZzapLines_I15;

// This file is an excerpt of the c_MyApp class. It covers the high score table and menu,
// the quit and start screens, the star field, analogue and keyboard controls, and particles.
// Members used here but declared in other parts of the class:
//   public final int p_Reload()
//   public final int p_Save()
//   public final float p_StickY(int t_fStick, int t_fController)
//   public final float p_StickX(int t_fStick, int t_fController)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_Alpha(float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	int m_GameType;
	int m_n;
	int[]m_High=new int[150];
	int m_g;
	int m_J_MusicPlaying;
	int m_mx;
	int m_my;
	int m_mdAll;
	int m_mdis;
	int m_kdis;
	int m_y;
	int m_x;
	int m_mcx;
	int m_mcy;
	int m_u;
	float[]m_plr= new float[512];
	int m_Score;
	int m_wr;
	int m_MostStars=100;
	float[]m_Star=new float[5100];
	float m_ControlX;
	float m_ControlY;
	float m_ControlY2;
	float m_ControlX2;
	float[]m_grid=new float[2560];
	int m_MostParticles=250;
	float[]m_Part=new float[5100];
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// Strict greater-than, so a score equal to an entry goes below it; m_u keeps only the
			// first slot beaten. Each game type owns ten slots, e.g. type 2 uses 10-19.
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
			m_n=m_n+1;
		}
		
		if(m_u>-1){
			m_n=9;
			// Shifts from the bottom up so nothing is overwritten before it moves; the old slot 9
			// is dropped.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// Second block, 30 slots after the ranked one: a most-recent list where every finished
		// score is pushed in at slot 0 and the oldest falls off, whether or not it ranked.
		m_g=m_g+30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f,0);
		m_y+=32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f,0);
		m_y+=28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f,0);
		m_y+=20;
		
		m_y+=18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"Press \u00acK to Quit",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1.0f,1.0f,0);
		m_y+=20;
		
		
		// Both flags are set on leaving, so the same press is not read again next frame.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		
		
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// The smaller screen side sizes the orbit, so it fits either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				// Eleven dots each 16 degrees apart fade from the leading dot back; the second
				// ring runs 180 degrees opposite.
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/(float)(10));
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_u*0.3f,m_u*0.3f);
		
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		
		
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		
		
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/(float)(10));
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f,0);
			
		}
		
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Flooring a value drawn up to b+0.99 makes whole numbers from a through b, e.g. 1 to 4.
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar;
		p_ResetDraw();
		t_astar=0;
		while(t_astar<=m_MostStars){
			// Field 3 scales movement and is also the alpha, so slower stars are dimmer.
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// A star leaving past the 16 px plus overscan margin jumps by the full span to the
			// opposite edge, with a new cross position, depth and frame.
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		
		return 0;
	}
	public final int p_AnalogueControl(){
		int t_c;
		t_c=0;
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			// Tested before the centre is set, so the first frame of a touch always yields zero
			// control.
			if(m_mcx>-1){
				// Offset from the touch centre over 72 px gives full deflection, e.g. 36 px right
				// is 0.5; under 0.1 on both axes counts as none.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// Past 64 px the centre is dragged 4 px per frame toward the finger.
				if(m_mx<m_mcx-32*2){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+32*2){
					m_mcx+=4;
				}
				if(m_my<m_mcy-32*2){
					m_mcy-=4;
				}
				if(m_my>m_mcy+32*2){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval(m_mcx,m_mcy,12.0f,12.0f);
			p_Oval(m_mx,m_my,8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,t_c))>0.2f || bb_math.g_Abs2(p_StickY(0,t_c))>0.2f){
			m_ControlX=p_StickX(0,t_c);
			m_ControlY=p_StickY(0,t_c);
		}
		// Keys ramp 0.15 per frame while held, about seven frames to full, and ease back 0.2 per
		// frame once released. While active they override the pointer and stick values above.
		if(p_PlayKey(0,0,t_c)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,t_c)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,t_c)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,t_c)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,t_c)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,t_c)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,t_c)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,t_c)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		
		
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		
		if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
			if(bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		
		return 0;
	}
	public final int p_Trundle(){
		int t_ff;
		int t_fn;
		
		
		m_plr[22]-=1.0f;
		if(m_plr[22]<0.0f){
			t_ff=-1;
			t_fn=0;
			// Scans records 0-250 of ten floats; t_ff ends on the last free one, and a full grid
			// skips the spawn.
			while(t_fn<=250){
				if(m_grid[t_fn*10]==0.0f){
					t_ff=t_fn*10;
				}
				t_fn=t_fn+1;
			}
			if(t_ff>-1){
				// The gap before the next spawn shrinks by 4 each time, by 10 while above 150, and
				// never goes below 15.
				m_plr[22]=m_plr[23];
				m_plr[23]-=4.0f;
				if(m_plr[23]>150.0f){
					m_plr[23]-=6.0f;
				}
				if(m_plr[23]<15.0f){
					m_plr[23]=15.0f;
				}
				do{
					m_x=-1000;
					// pick a spawn point outside the visible screen
					do{
						m_x=(int)(bb_random.g_Rnd2(-100.0f,bb_.g_jscrw+100.0f));
						m_y=(int)(bb_random.g_Rnd2(-100.0f,bb_.g_jscrh+100.0f));
					}while(!(m_x<0 || m_y<0 || m_x>bb_.g_jscrw || m_y>bb_.g_jscrh));
					// Rejected when close to the player on either axis alone, not only when close
					// on both.
					if(bb_math.g_Abs2(m_x-m_plr[1])<180.0f || bb_math.g_Abs2(m_y-m_plr[2])<180.0f){
						m_x=-1000;
					}
					if(m_x>-1000){
						m_grid[t_ff]=(float)(p_Rand(1.0f,4.0f));
						m_grid[t_ff+1]=(float)(m_x);
						m_grid[t_ff+2]=(float)(m_y);
						m_grid[t_ff+3]=0.0f;
						m_grid[t_ff+4]=0.0f;
						m_grid[t_ff+5]=(float)(p_Rand(0.0f,360.0f));
						m_grid[t_ff+6]=bb_random.g_Rnd2(-1.0f,1.0f);
						m_grid[t_ff+7]=(float)(p_Rand(0.0f,3.0f));
						m_grid[t_ff+8]=bb_random.g_Rnd2(0.05f,0.15f);
						break;
					}
				}while(!(false));
			}
		}
		
		
		m_plr[21]-=1.0f;
		if(m_plr[21]<0.0f){
			m_plr[21]=(float)(p_Rand(300.0f,450.0f));
			t_ff=-1;
			t_fn=1;
			while(t_fn<=10){
				if(m_plr[t_fn*10+100]==0.0f){
					t_ff=t_fn*10+100;
				}
				t_fn=t_fn+1;
			}
			if(t_ff>-1){
				// Lifetime falls with game type; field 9 keeps the starting value.
				m_plr[t_ff]=600.0f;
				if(m_GameType==2){
					m_plr[t_ff]=500.0f;
				}
				if(m_GameType==3){
					m_plr[t_ff]=350.0f;
				}
				m_plr[t_ff+1]=(float)(p_Rand(64.0f,bb_.g_jscrw-64.0f));
				m_plr[t_ff+2]=(float)(p_Rand(64.0f,bb_.g_jscrh-64.0f));
				m_plr[t_ff+7]=40.0f;
				m_plr[t_ff+8]=(float)(p_Rand(0.0f,360.0f));
				m_plr[t_ff+9]=m_plr[t_ff];
			}
		}
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_FreeParticle(){
		int t_fc;
		int t_fn;
		t_fc=-1;
		t_fn=0;
		while(t_fn<=m_MostParticles){
			// A type of 0 marks a free record; the last free one is returned, or -1.
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
			t_fn=t_fn+1;
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		int t_ff;
		// -3717 means pick a random direction; likewise for power below.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		// With no free record the particle is dropped.
		t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			// Y is negated so direction 0 points up the screen; direction 90 with power 5 gives
			// roughly (5, 0).
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
}
