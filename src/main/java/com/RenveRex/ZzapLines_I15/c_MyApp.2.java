package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_sprtup=0;
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	/**
	 * Writes a pipe-separated save string in three sections, each closed by its own checksum: 25
	 * settings, 8 words of packed badge flags, then 8 high-score groups. Loading must read fields
	 * in this same order. The shared fields m_n, m_w, m_v, m_b, m_g and m_h are overwritten as
	 * loop counters.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			// The settings checksum weights each value by its index, so m_Set[0] never affects it.
			// For example, m_Set[2]=5 adds 10.
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			// pack 32 badge flags into one int
			while(m_b<=31){
				// Badge m_w*32+m_b lands in bit m_b of word m_w, covering badges 0..255. If bit 31
				// is set, the word is negative.
				m_v+=(m_Badge[m_w*32+m_b]?1:0)<<m_b;
				m_b+=1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			// This is a plain sum of the eight words, so it can wrap past the int range.
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		while(m_g<=7){
			m_h=0;
			while(m_h<=9){
				// Each step saves two entries, index g*10+h and index g*10+h+30, reaching at most
				// index 109 of m_High. Their weights are (h+4) and (g+h+3). For example, g=0, h=0
				// gives weights 4 and 3.
				t_buf.p_Push7(String.valueOf(m_High[m_g*10+m_h]));
				t_buf.p_Push7("|");
				t_sum+=m_High[m_g*10+m_h]*(m_h+4);
				t_buf.p_Push7(String.valueOf(m_High[m_g*10+m_h+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
				m_h+=1;
			}
			// The checksum covers only this group of 20 values and is reset for the next group.
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 10 and above are left paused, so play does not continue the moment the app
		// returns. PausedIn is set to half the screen height.
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Drops to 5 updates a second while suspended, then saves the current state.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Restores 60 updates a second and applies the same pause rule as suspend.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * A negative controller index gives 0 without reading the joystick.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_fout=.0f;
		if(t_fController>-1){
			t_fout=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_fout;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		float t_fout=.0f;
		if(t_fController>-1){
			t_fout=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_fout;
	}
	/**
	 * Returns 1 when any source for action t_fn is held: keyboard keys, a joystick button, the
	 * on-screen m_but entry, or the stick past 0.4. The stick counts only when t_fAllowStick is 1.
	 * Any unlisted t_fn, or a controller below -1, gives 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		if(t_fController>-1){
			// With iCade controls off, letter keys also count alongside the arrow keys and
			// buttons.
			if(bb_.g_iCadeControls==0){
				int t_8=t_fn;
				if(t_8==0){
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (!(p_StickY(0,t_fController)<-0.4f) || t_fAllowStick!=1) && (this.m_but[0])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==3){
					if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (!(p_StickX(0,t_fController)<-0.4f) || t_fAllowStick!=1) && (this.m_but[3])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==5){
					if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (!(p_StickX(0,t_fController)>0.4f) || t_fAllowStick!=1) && (this.m_but[5])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==8){
					if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (!(p_StickY(0,t_fController)>0.4f) || t_fAllowStick!=1) && (this.m_but[8])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==10){
					if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && (this.m_but[10])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==11){
					if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && (this.m_but[11])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==12){
					if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && (this.m_but[12])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==13){
					if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && (this.m_but[13])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==14){
					if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && (this.m_but[14])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==15){
					if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && (this.m_but[15])==0){
						return t_fout;
					}
					return 1;
				}else if(t_8==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && (this.m_but[16])==0 && (this.m_but[17])==0 && (this.m_but[19])==0){
							return t_fout;
						}
						return 1;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)==0 && (this.m_but[19])==0 && bb_input.g_JoyDown(6,t_fController)==0){
							return t_fout;
						}
						return 1;
					}
				}else if(t_8==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && (this.m_but[16])==0 && (this.m_but[17])==0 && (this.m_but[19])==0){
							return t_fout;
						}
						return 1;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)==0 && (this.m_but[19])==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0){
							return t_fout;
						}
						return 1;
					}
				}
			}
			// In iCade mode, letter keys are left out of every check.
			if(bb_.g_iCadeControls==1){
				int t_9=t_fn;
				if(t_9==0){
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (this.m_but[0])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==3){
					if(bb_input.g_KeyDown(37)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (this.m_but[3])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==5){
					if(bb_input.g_KeyDown(39)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (this.m_but[5])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==8){
					if(bb_input.g_KeyDown(40)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (this.m_but[8])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==10){
					if(bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && (this.m_but[10])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==11){
					if(bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && (this.m_but[11])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==12){
					if(bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && (this.m_but[12])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==13){
					if(bb_input.g_JoyDown(3,t_fController)==0 && (this.m_but[13])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==14){
					if(bb_input.g_JoyDown(4,t_fController)==0 && (this.m_but[14])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==15){
					if(bb_input.g_JoyDown(5,t_fController)==0 && (this.m_but[15])==0){
						return t_fout;
					}
					return 1;
				}else if(t_9==99){
					if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && (this.m_but[16])==0 && (this.m_but[17])==0 && (this.m_but[19])==0){
						return t_fout;
					}
					return 1;
				}
			}
		}
		// -1 means keyboard and on-screen buttons only, with no joystick read.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_10=t_fn;
				if(t_10==0){
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && (this.m_but[0])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==3){
					if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && (this.m_but[3])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==5){
					if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && (this.m_but[5])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==8){
					if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && (this.m_but[8])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==10){
					if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && (this.m_but[10])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==11){
					if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && (this.m_but[11])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==12){
					if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && (this.m_but[12])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==13){
					if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && (this.m_but[13])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==14){
					if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && (this.m_but[14])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==15){
					if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && (this.m_but[15])==0){
						return t_fout;
					}
					return 1;
				}else if(t_10==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && (this.m_but[16])==0 && (this.m_but[17])==0 && (this.m_but[19])==0){
							return t_fout;
						}
						return 1;
					}else if(bb_.g_isOuya==1){
						// Returns the raw m_but value, which is not limited to 0 or 1.
						return this.m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_11=t_fn;
				if(t_11==0){
					if(bb_input.g_KeyDown(38)!=0 || (this.m_but[0])!=0){
						t_fout=1;
					}
				}else if(t_11==3){
					if(bb_input.g_KeyDown(37)!=0 || (this.m_but[3])!=0){
						t_fout=1;
					}
				}else if(t_11==5){
					if(bb_input.g_KeyDown(39)!=0 || (this.m_but[5])!=0){
						t_fout=1;
					}
				}else if(t_11==8){
					if(bb_input.g_KeyDown(40)!=0 || (this.m_but[8])!=0){
						t_fout=1;
					}
				}else if(t_11==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || (this.m_but[10])!=0){
						t_fout=1;
					}
				}else if(t_11==11){
					if(bb_input.g_KeyDown(17)!=0 || (this.m_but[11])!=0){
						t_fout=1;
					}
				}else if(t_11==12){
					if(bb_input.g_KeyDown(16)!=0 || (this.m_but[12])!=0){
						t_fout=1;
					}
				}else if(t_11==13){
					t_fout=this.m_but[13];
				}else if(t_11==14){
					t_fout=this.m_but[14];
				}else if(t_11==15){
					t_fout=this.m_but[15];
				}else if(t_11==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || (this.m_but[16])!=0 || (this.m_but[17])!=0 || (this.m_but[19])!=0){
						t_fout=1;
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Adds up the results for controllers 0..3, so the return value is a count, not a flag. A held
	 * keyboard key is seen by all four calls and gives 4.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		while(t_fstick<=3){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	/**
	 * Sets neutral drawing state: unit scale, no rotation, full white on the 0..255 colour scale,
	 * alpha 1, blend mode 1.
	 */
	public final int p_ResetDraw(){
		this.m_J_Scale_X=1.0f;
		this.m_J_Scale_Y=1.0f;
		this.m_J_Rot=0.0f;
		this.m_J_R=255.0f;
		this.m_J_G=255.0f;
		this.m_J_B=255.0f;
		this.m_J_A=1.0f;
		this.m_J_Blend=1;
		return 0;
	}
	/**
	 * Resets the clip to the whole screen. A red value of -3717 or less keeps the previous clear
	 * colour.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_ClipA=0.0f;
		this.m_J_ClipB=0.0f;
		this.m_J_ClipC=bb_.g_jscrw;
		this.m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			this.m_J_CLS_R=t_fr;
			this.m_J_CLS_G=t_fg;
			this.m_J_CLS_B=t_fb;
			this.m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		this.m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// Passing -123 or less for a channel keeps that channel's previous target.
		if(t_fr>-123){
			this.m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			this.m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			this.m_bgbaim=(float)(t_fb);
		}
		// Each call moves a channel 1/30 of the remaining gap to its target. For example, a
		// channel at 0 aiming for 255 reaches 8.5 after one call.
		this.m_bgr-=(this.m_bgr-this.m_bgraim)/30.0f;
		this.m_bgg-=(this.m_bgg-this.m_bggaim)/30.0f;
		this.m_bgb-=(this.m_bgb-this.m_bgbaim)/30.0f;
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}
	/**
	 * A t_fy of -3717 or less gives a uniform scale of t_fx on both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X=t_fx;
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
}
