package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse = 0;
	int m_MenuSelect = 0;
	float m_MenuScrollAim = 0.0f;
	int m_GameMode = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_n = 0;
	int[] m_High = new int[150];
	int m_g = 0;
	int m_fpsra = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_BadgesIn = 0.0f;
	float m_BarWide = 0.0f;
	float m_dx = 0.0f;
	int m_CogOpt = 1;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	float m_MenuAccel = 0.0f;
	float m_MenuScroll = 0.0f;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0.0f;
	int m_mcx = 0;
	int m_mcy = 0;
	int m_e = 0;
	int m_d = 0;
	int m_u = 0;
	float m_cx = 0.0f;
	float m_cy = 0.0f;
	float m_dy = 0.0f;
	int m_q = 0;
	float[] m_plr = new float[512];
	float m_credscrA = 0.0f;
	int m_credscrB = 0;
	
	public final int p_Menu()
	{
		this.p_DoBG(0,0,80,1.0f);
		if(m_MenuIn<0)
			m_MenuIn+=0.25f;
		m_BarWide=140+m_BadgesIn;
		if(m_kdis==0 && m_mdis==0 && this.p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0)
			bb_std_lang.error("");
		if(m_kdis==0 && m_mdis==0 && (this.p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		this.p_ResetDraw();
		this.p_SetSize(3.0f,-3717);
		this.p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.4f+m_MenuIn*16,0.0f);
		this.p_SetSize(1.5f,-3717);
		this.p_Alpha(0.75f);
		this.p_DrawImg(99,(bb_.g_jscrw-m_BarWide)*0.5f+m_MenuIn*16,bb_.g_jscrh*0.5f,2.0f);
		this.p_SetSize(2.0f,-3717);
		this.p_Alpha(0.5f);
		this.p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f-m_MenuIn*16,1.0f);
		this.p_SetSize(1.5f,-3717);
		this.p_Alpha(1.0f);
		this.p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115+m_MenuIn*12,0.0f);
		this.p_ResetDraw();
		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8;
		this.p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(m_CogOpt==2)
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.p_Rect(m_dx-2,-128.0f,3.0f,bb_.g_jscrh+128.0f);
		this.p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2)
			this.p_SetCol(0.0f,0.0f,80.0f,0.75f);
		this.p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
		if(this.p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		int t_Play=0;
		this.p_SetCol(100.0f,255.0f,100.0f,0.5f);
		if(m_CogOpt!=1)
			this.p_SetCol(100.0f,255.0f,100.0f,0.0f);
		this.p_SetSize(4.0f,3.0f);
		this.p_DrawImg(97,bb_.g_jscrw-m_BarWide/2,bb_.g_jscrh-48.0f,3.0f);
		if(this.p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			this.p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(this.p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=1;
		}
		if(m_GameType>0){
			this.p_SetCol(255.0f,200.0f,100.0f,1.0f);
			this.p_SetSize(1.5f,-3717.0f);
			m_g=(m_GameType-1)*10;
			m_t=(int)((m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90-bb_.g_jscrh/2);
			// This is integer division, so m_t must be nonzero. With jscrh 480, m_s = 480-90-240 =
			// 150, and a row height of 16 gives 9 rows, then clamped to 1..10.
			m_l=(int)((float)Math.floor((float)((m_s)/m_t)));
			if(m_l<1)
				m_l=1;
			if(m_l>10)
				m_l=10;
			String t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1)
				t_ftxto="Highscore";
			m_m=0;
			while(m_m<=m_l-1){
				// In Java source "\\n" is a backslash followed by n, not a newline character;
				// p_Text receives those two characters.
				t_ftxto=t_ftxto+("\\n"+this.p_rstr(m_High[m_g+m_m],11," "));
				m_m=m_m+1;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4)
				this.p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
			this.p_SetCol(200.0f,255.0f,100.0f,1.0f);
			this.p_SetSize(1.5f,-3717.0f);
			m_g=m_g+30;
			t_ftxto="Last "+String.valueOf(m_l);
			if(m_l==1)
				t_ftxto="Last";
			m_m=0;
			while(m_m<=m_l-1){
				t_ftxto=t_ftxto+("\\n"+this.p_rstr(m_High[m_g+m_m],11," "));
				m_m=m_m+1;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4)
				this.p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20+bb_.g_jscrh/2,t_ftxto,0.0f,0.0f,0);
		}
		this.p_ResetDraw();
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
			// Momentum decays by a quarter each frame (40, 30, 22.5, ...) and is dropped below 1.
			// The scroll then eases an eighth of the gap per frame and snaps within 0.5.
			m_MenuAccel*=0.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f)
				m_MenuAccel=0.0f;
		}
		if(m_MenuScrollAim!=m_MenuScroll){
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f)
				m_MenuScroll=m_MenuScrollAim;
		}
		m_y=(int)(bb_.g_jscrh-64-m_MenuIn*8);
		m_x=m_MenuIn*12+38;
		if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
			this.p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==0)
				this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
			this.p_SetRot(0.0f);
			this.p_SetSize(0.5f,-3717.0f);
			this.p_DrawImg(85,m_x,m_y,1.0f);
			this.p_ResetDraw();
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_SetSize(1.5f,-3717.0f);
			// The cog spins only while the options entry has focus, wrapping at 360.
			if(m_CogOpt==0)
				m_CogSpin=(m_CogSpin+0.3f)%360.0f;
			this.p_SetRot(m_CogSpin);
			this.p_DrawImg(95,m_x,m_y,8.0f);
			this.p_SetRot(-m_CogSpin*2.0f);
			this.p_DrawImg(95,m_x,m_y,9.0f);
			this.p_SetRot(m_CogSpin*4.0f);
			this.p_DrawImg(95,m_x,m_y,10.0f);
			if(this.p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				m_OptionsOn=1;
				m_mdis=1;
				this.p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CogOpt=0;
			}
			this.p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==1)
				this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
			this.p_SetSize(1.5625f,-3717.0f);
			this.p_SetRot(m_MenuScroll);
			this.p_DrawImg(85,m_x,m_y,3.0f);
			if(m_mdAll==0)
				m_mcx=-1;
			if(this.p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0){
				if(this.p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0 && m_mdis<1){
					if(m_mcx==-1){
						m_mcx=m_mx;
						m_mcy=m_my;
					}
					if(m_mcx>-1){
						// Horizontal and vertical drag both feed the spin. Moving 8 px right gives
						// m_dx = -2, so the acceleration grows by 2, capped at ±40.
						m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
						m_MenuAccel-=m_dx;
						if(m_MenuAccel<-40.0f)
							m_MenuAccel=-40.0f;
						if(m_MenuAccel>40.0f)
							m_MenuAccel=40.0f;
						if(bb_math.g_Abs2(m_dx)>1.0f){
							m_mdis=-1;
							m_kdis=-1;
						}
						m_CogOpt=1;
						m_mcx=m_mx;
						m_mcy=m_my;
					}
				}
			}
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1)
				t_MenuExit=-2;
			m_e=m_MenuSelect;
			this.p_ResetDraw();
			m_d=m_MenuSelect-3;
			while(m_d<=m_MenuSelect+3){
				// Items run 0..2 normally. When g_isOuya is 1, an extra -1 entry is drawn with
				// image 97 instead of a label.
				if(m_d>t_MenuExit && m_d<3){
					// Java keeps the sign of the left operand, so d = -1 gives m_u = -1. It is
					// only used as an index when d > -1.
					m_u=m_d%t_topmen;
					m_cx=m_d*32+48.0f+m_MenuScroll;
					// Bulge peaks at cx = 45 (45 × 1.5 = 67.5 extra radius) and is zero once cx is
					// 45 or more away.
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f)
						m_cy=45.0f;
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						// While coasting, the wheel is kicked back from either end: select 2
						// pushes up, select 0 pushes down.
						if((m_cx<30.0f || m_cx>200.0f) && m_d==m_e && m_MenuSelect==2)
							m_MenuAccel=4.0f;
						if(m_cx>60.0f && m_cx<200.0f && m_d==m_e && m_MenuSelect==0)
							m_MenuAccel=-4.0f;
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
							m_MenuSelect=m_d;
							this.p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					m_dx=m_x+(float)Math.sin((double)(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
					m_dy=m_y-(float)Math.cos((double)(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
					this.p_SetSize(1.0f,-3717.0f);
					this.p_Alpha(0.5f);
					if(m_MenuSelect==m_d){
						this.p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
						this.p_Alpha(1.0f);
					}
					if(m_CogOpt!=1)
						this.p_Alpha(0.3f);
					this.p_SetRot((m_cx-55.0f)/2.0f);
					m_s=m_d%6;
					if(m_d>-1){
						this.p_DrawImg(95,m_dx,m_dy,m_s);
						this.p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
						this.p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
					}
					if(m_d==-1){
						this.p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
						this.p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
						this.p_DrawImg(97,m_dx,m_dy,1.0f);
						this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					}
					if(m_d==m_MenuSelect)
						m_q=m_u*2+1;
					if(this.p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-(m_MenuSelect*32);
						m_CogOpt=1;
						m_mdis=1;
						this.p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
					if(this.p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-(m_MenuSelect*32);
						m_CogOpt=1;
						m_mdis=-1;
						this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					}
				}
				m_d=m_d+1;
			}
			this.p_ResetDraw();
			// Key repeat: the first press fires at once, then delays of 30, 18, 6, 3, 3 ... frames
			// follow. Releasing both keys restores the 30-frame delay.
			if(this.p_PlayKey(0,1,0)==0 && this.p_PlayKey(8,1,0)==0){
				m_plr[21]=0.0f;
				m_plr[22]=30.0f;
			}
			if(this.p_PlayKey(0,1,0)!=0 || this.p_PlayKey(8,1,0)!=0){
				m_plr[21]-=1.0f;
				if(m_plr[21]<0.0f)
					m_kdis=0;
			}
			if(m_CogOpt==1){
				// m_q is set only when an item equals m_MenuSelect. The guard keeps index -1 (m_q
				// = -1) out of g_MenuSet.
				if(bb_.g_jscrw>600 && m_MenuSelect>-1){
					this.p_SetSize(1.5f,-3717.0f);
					this.p_Text(240.0f,bb_.g_jscrh-52-m_MenuIn*3,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
				// The lower bound is 0 normally and -1 when the exit entry exists.
				if(this.p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]-=12.0f;
					if(m_plr[22]<3.0f)
						m_plr[22]=3.0f;
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect-=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=-(m_MenuSelect*32);
				}
				if(this.p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]-=12.0f;
					if(m_plr[22]<3.0f)
						m_plr[22]=3.0f;
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect+=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=-(m_MenuSelect*32);
				}
			}
			if(this.p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt-=1;
				m_mdis=1;
				m_kdis=1;
				this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(this.p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt+=1;
				m_mdis=1;
				m_kdis=1;
				this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if((this.p_PlayKey(10,1,0)!=0 || this.p_PlayKey(11,1,0)!=0 || this.p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
			// GameType follows the selection, clamped to 1..3, so the exit entry maps to type 1.
			m_GameType=1+m_MenuSelect;
			if(m_GameType<1)
				m_GameType=1;
			if(m_GameType>3)
				m_GameType=3;
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				// t_Play routes by the focused panel: 0 opens options, 1 starts a game (mode 11),
				// 2 opens badges.
				if(t_Play==1 && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==1 && m_CogOpt==1){
					// The -1 entry goes to bb_std_lang.error instead of starting a game.
					if(m_MenuSelect==-1)
						bb_std_lang.error("");
					if(m_mdAll>0)
						m_KeyPadMouse=2;
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						// KeyPadMouse is 2 when the mouse is down. Otherwise it is 1, or 0 if any
						// of keys 10..15 reads nonzero.
						if(this.p_PlayKey(10,0,-1)!=0 || this.p_PlayKey(11,0,-1)!=0 || this.p_PlayKey(12,0,-1)!=0 || this.p_PlayKey(13,0,-1)!=0 || this.p_PlayKey(14,0,-1)!=0 || this.p_PlayKey(15,0,-1)!=0)
							m_KeyPadMouse=0;
					}
					m_MenuScrollAim=-(m_MenuSelect*32);
					m_mdis=1;
					m_kdis=1;
					m_GameMode=11;
				}
				if(t_Play==1 && m_CogOpt==2){
					m_mdis=1;
					m_kdis=1;
					m_BadgesOn=1;
					m_mdis=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
				}
			}
			this.p_ResetDraw();
			this.p_SetSize(0.25f,-3717.0f);
			if(m_CogOpt==2)
				this.p_SetSize(0.35f,-3717.0f);
			this.p_DrawImg(93,bb_.g_jscrw-m_BarWide/2,32.0f,0.0f);
			this.p_ResetDraw();
		}
		if(m_BadgesOn==1){
			if((this.p_PlayKeyAll(10,1)!=0 || this.p_PlayKeyAll(11,1)!=0 || this.p_PlayKeyAll(12,1)!=0 || this.p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
				m_BadgesOn=0;
				this.p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
				m_mdis=1;
			}
			m_credscrA-=0.3f;
			if(this.p_PlayKeyAll(8,1)!=0 || this.p_PlayKeyAll(0,1)!=0)
				m_credscrA-=1.5f;
			// Each 16 px of scroll advances the credit line index. A negative remainder is wrapped
			// into 0..m_t-1.
			if(m_credscrA<-16.0f){
				m_credscrA+=16.0f;
				m_credscrB+=1;
			}
			m_t=bb_std_lang.length(bb_.g_CreditText)-1;
			m_n=-3;
			while(m_n<=4){
				// Lines within 12 px of the anchor are fully opaque. An offset of 52 gives 1.3 -
				// 0.3 = 1, which is invisible.
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f)
					t_fp=0.0f;
				if(t_fp>1.0f)
					t_fp=1.0f;
				this.p_Alpha(1.0f-t_fp);
				m_m=(m_n+m_credscrB)%m_t;
				if(m_m<0)
					m_m=m_t+m_m;
				this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160),bb_.g_jscrh-64-24*t_fp+(m_n)*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
				m_n=m_n+1;
			}
			this.p_ResetDraw();
			this.p_SetSize(1.0f,-3717.0f);
			m_y=16;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,"Debug Stats",2.0f,1.0f,0);
			m_y+=16;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,"Engine",2.0f,1.0f,0);
			m_y+=12;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,String.valueOf((int)(float)Math.floor(bb_.g_jscrw))+"x"+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
			m_y+=16;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,"Screen",2.0f,1.0f,0);
			m_y+=12;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth()))+"x"+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2.0f,1.0f,0);
			m_y+=16;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,"FPS",2.0f,1.0f,0);
			m_y+=12;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,String.valueOf((int)(float)Math.floor((float)m_fpsua))+" : "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),2.0f,1.0f,0);
			m_y+=12;
			for(m_n=0;m_n<=10;m_n=m_n+1){
				this.p_Ink(m_n,1);
				this.p_Alpha(0.3f);
				// Eleven circles sit 24 degrees apart on a radius of 100 and turn 4 degrees per
				// credit line scrolled.
				float t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150)+(float)Math.sin((double)((m_credscrB+-m_credscrA/16.0f+m_n*6)*4*bb_std_lang.D2R))*100.0f;
				float t_dy=bb_.g_jscrh/2+-(float)Math.cos((double)((m_credscrB+-m_credscrA/16.0f+m_n*6)*4*bb_std_lang.D2R))*100.0f;
				this.p_Oval(t_dx,t_dy,32.0f,32.0f);
			}
			float t_dx2=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
			float t_dy2=bb_.g_jscrh-64;
			this.p_ResetDraw();
			this.p_DrawImg(95,t_dx2,t_dy2,12.0f);
			this.p_Text(t_dx2+32,t_dy2+16,"Coded in",0.0f,0.0f,0);
			this.p_Text(t_dx2+32,t_dy2+28,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}
}
