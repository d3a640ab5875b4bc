package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_Orientation=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float[] m_grid=new float[2560];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_EndofGame=0;
	int m_PausedMenu=0;
	int m_o=0;
	int m_Ending=0;
	/**
	 * Returns 1, also kept in m_o, when any of the 10 touch points lies strictly inside the
	 * image's box centred on (t_fx,t_fy), scaled by m_J_RetinaD and the screen scale, and m_mdAll
	 * is above 0.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PauseMenu(){
		p_ResetDraw();
		// At full slide-in (m_PausedIn at half the screen height) the alpha is 0.5/0.8 = 0.625.
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			// Resume keeps m_Paused at 1 with m_PausedMove -1, so the menu keeps drawing while it
			// slides out and only closes here, once m_PausedIn drops below -32.
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 2.67 maps the range 1..96 onto the 256-wide track: 96*2.67 is about 256.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// A step of 16 plus the clamp to 1..96 gives 96, 80, ..., 16, then 0 clamped to 1;
			// going up from 1 gives 17, 33, ..., 81, then 97 clamped to 96.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=(m_PausedIn-64);
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=(m_PausedIn-96);
		}
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Quit jumps the panel straight off screen instead of sliding it out.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=(m_PausedIn-64);
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=(m_PausedIn-96);
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only when g_isOuya is 1, while key 99 pauses
		// on any device.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop){
		String t_2=("sfx/"+t_fname+".")+"ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		// Music starts only when m_Set[5] is 1 or 3; any track already playing is always stopped
		// first.
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_2,t_floop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		// Values outside 1..499 keep the previous count.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		// Inclusive bound touches m_MostStars+1 records of 10 floats; the 1..499 cap keeps this
		// inside the 5100-float array.
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Loop uses the shared field m_n, overwriting any rank p_MyNth left there. Only the first
		// 500 of the 512 slots are cleared.
		for(m_n=0;m_n<=499;m_n=m_n+1){
			m_plr[m_n]=0.0f;
		}
		return 0;
	}
	public final int p_LoadGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("Playful",1);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[7]=10.0f;
		// Clears only the first float of each of 251 ten-float grid records.
		for(m_n=0;m_n<=250;m_n=m_n+1){
			m_grid[m_n*10]=0.0f;
		}
		m_plr[22]=360.0f;
		m_plr[23]=250.0f;
		if(m_GameType==2){
			m_plr[22]=200.0f;
			m_plr[23]=150.0f;
		}
		if(m_GameType==3){
			m_plr[22]=0.0f;
			m_plr[23]=50.0f;
		}
		return 0;
	}
	public final String p_MyNth(){
		String t_fout="";
		int t_3=0;
		m_n=0;
		for(m_m=0;m_m<=9;m_m=m_m+1){
			// Each game type has 10 entries in m_High, starting at m_GameType 1, so 0 would index
			// below the array. The first entry the score meets or ties gives the rank.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
		}
		t_3=m_n;
		if(t_3==1){
			t_fout="1st!";
		}else{
			if(t_3==2){
				t_fout="2nd";
			}else{
				if(t_3==3){
					t_fout="3rd";
				}else{
					if(t_3==4){
						t_fout="4th";
					}else{
						if(t_3==5){
							t_fout="5th";
						}else{
							if(t_3==6){
								t_fout="6th";
							}else{
								if(t_3==7){
									t_fout="7th";
								}else{
									if(t_3==8){
										t_fout="8th";
									}else{
										if(t_3==9){
											t_fout="9th";
										}else{
											if(t_3==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Empty string when the score beats no entry.
		return t_fout;
	}
	public final int p_GameOver(){
		float t_floaty=.0f;
		if(m_Ending>0){
			// Both latches are held at 1 while the ending runs, so input is ignored.
			m_kdis=1;
			m_mdis=1;
			// Fade reaches its 0.7 cap at m_Ending 28.
			t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f,0);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f,0);
			// Called only for its side effect: p_MyNth leaves the rank in m_n, or 0 when the score
			// places nowhere.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,(bb_.g_jscrh-(float)(m_y)/1.5f-16.0f),bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			// After 90 frames it switches to mode 2 and restarts from 75. Counting down by 2 per
			// frame then clears the overlay in 38 frames.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
}
