package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_fpsra=0;
	int m_r=0;
	int m_Orientation=0;
	int m_fpsua=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_t=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_e=0;
	int m_d=0;
	int m_q=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_p=0;
	int m_f=0;
	int m_z=0;
	// Draws the rectangle and reports whether any active touch lies within it (with some slack).
	public final int p_Touch( float t_fx,float t_fy,float t_fw,float t_fh ){
		p_Rect( t_fx, t_fy, t_fw, t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && ((float)(m_tx[t_fn])>t_fx-6.0f) && ((float)(m_ty[t_fn])>t_fy-6.0f) && ((float)(m_tx[t_fn])<t_fx+t_fw+12.0f) && ((float)(m_ty[t_fn])<t_fy+t_fh+12.0f)){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Draws the credits screen: a grid of square cells with a coloured border, scrolling credit
	 * text and four corner dials. It fades and flies in as CreditsIn rises; at 30 everything is at
	 * rest.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		float t_gw=(float)bb_.g_jscrw / 12.0f;
		float t_gh=(float)bb_.g_jscrh / 12.0f;
		// Both cell sides take the larger of the two sizes, so cells are square. For example,
		// 800x480 gives 66.67 for both, so credx=12, credy=7 and t_cy=6.67.
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)((float)(bb_.g_jscrw) / t_gw);
		m_credy=(int)((float)(bb_.g_jscrh) / t_gh);
		float t_cx=(float)bb_.g_jscrw / 2.0f - (float)m_credx * t_gw * 0.5f;
		float t_cy=(float)bb_.g_jscrh / 2.0f - (float)m_credy * t_gh * 0.5f;
		// m_p is the fly-in spread. It drops from 30 to 0 as CreditsIn reaches 30.
		m_p=30-m_CreditsIn;
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_gz=t_gw;
		// Cells grow from zero to full size over the first 20 steps of CreditsIn.
		if(m_CreditsIn<20){
			t_gz=t_gw * ((float)(m_CreditsIn) / 20.0f);
		}
		float t_dx=0.0f;
		float t_dy=0.0f;
		m_x=0;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				// A q of zero or below is moved down by one, so every column gets a nonzero
				// offset. q*|q| keeps the sign and grows with the square of the distance: with
				// p=10 and q=3, the shift is 90 px.
				m_q=m_x-m_credx / 2;
				if(m_q<1){
					m_q-=1;
				}
				t_dx=(float)m_x * t_gw+(float)(m_p * (m_q) * (bb_math.g_Abs(m_q)))+t_cx;
				t_dx-=t_gz / 2.0f;
				m_q=m_y-m_credy / 2;
				if(m_q<1){
					m_q-=1;
				}
				t_dy=(float)m_y * t_gh+(float)(m_p * (m_q) * (bb_math.g_Abs(m_q)))+t_cy;
				t_dy-=t_gz / 2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect(t_dx+(float)m_q,t_dy+(float)m_w,t_gz-(float)m_e,t_gz-(float)m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Each ramp reaches 255 about halfway along its edge and is clamped to 0..255.
					// With credx=12 and x=6, the value is 256, clamped to 255.
					m_b=(int)(512.0f / (float)(m_credx-2) * (float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f / (float)(m_credx-2) * (float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f / (float)(m_credy-2) * (float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f / (float)(m_credy-2) * (float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f / (float)(m_credx-2) * (float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					m_c=1;
					// Corner cells get no coloured strip.
					if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
						m_c=0;
					}
					if((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
						m_c=0;
					}
					if(m_c==1){
						p_Rect(t_dx+(float)m_q,t_dy+(float)m_w,t_gz-(float)m_e,t_gz-(float)m_r);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetSize( 1.0f, -3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,(float)bb_.g_jscrw / 2.0f,(float)bb_.g_jscrh / 2.0f-(float)(m_p*24),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Scrolls 0.3 px per frame, or 1.8 with the keys held. Every 16 px the line index
		// advances, and the offset wraps so the motion stays continuous.
		m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
			m_credscrA-=1.5f;
		}
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		while(m_n<=4){
			// Lines within 12 px of the centre are opaque and fade out by 52 px.
			float t_fp=bb_math.g_Abs2(((float)(m_n*16) + m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			// Java % keeps the sign of n+B, so negatives are wrapped. Indices run from 0 to m_t-1.
			m_m=(m_n+m_credscrB) % m_t;
			if(m_m<0){
				m_m=m_t+m_m;
			}
			p_Text((float)bb_.g_jscrw / 2.0f+24.0f,(float)bb_.g_jscrh / 2.0f-(float)(m_p*24)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
			m_n+=1;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f, -3717.0f);
		t_dx=(float)bb_.g_jscrw / 2.0f;
		t_dy=(float)(m_credy-1) * t_gh+(float)(m_p * 4)+t_cy;
		p_DrawImg(98,t_dx,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn)/30.0f);
		t_dx=t_cx+t_gw * 1.5f-(float)(m_p * 6);
		t_dy=t_cy+t_gh * 1.5f-(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceWidth())))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceHeight())))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)(Math.floor((float)(m_fpsua)))),0.8f,0.8f,0);
		t_dx=t_cx+t_gw * (float)(m_credx-1.5f)+(float)(m_p * 6);
		t_dy=t_cy+t_gh * 1.5f-(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)(Math.floor(bb_.g_jscrw))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)(Math.floor(bb_.g_jscrh))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)(Math.floor((float)(m_fpsra)))),0.8f,0.8f,0);
		t_dx=t_cx+t_gw * 1.5f-(float)(m_p * 6);
		t_dy=t_cy+t_gh * (float)(m_credy-1.5f)+(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f, -3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=t_cx+t_gw * (float)(m_credx-1.5f)+(float)(m_p * 6);
		t_dy=t_cy+t_gh * (float)(m_credy-1.5f)+(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		if(bb_.g_J_On_Able==1){
			p_SetCol(96.0f,160.0f,96.0f,-3717.0f);
		}
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f, -3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		// Each branch sets both latches, so one press closes the credits and plays the sound only
		// once.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_kdis=1;
		}
		if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			m_kdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_mdis=1;
		}
		return 0;
	}
}
