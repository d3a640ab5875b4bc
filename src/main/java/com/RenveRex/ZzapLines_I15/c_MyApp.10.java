package com.RenveRex.ZzapLines_I15;

// This file holds one part of a larger class: the option-box drawing and input code,
// the loader that queues assets by step, and the button hit test and badge name helpers.
// Members used here but declared in other parts of the class:
//   public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags)
//   public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh)
//   public final int p_iCade(int t_fn)
//   public final int p_Save()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_SetRot(float t_fr)
//   public final int p_WaitStart(int t_fn)
//   public final int p_StopTune()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_PlayTune(String t_fname, int t_floop)
//   public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_FirstLoad_Jingle = 0;
	int m_GameMode = 0;
	int m_J_Retina = 0;
	float m_J_RetinaD = 0.0f;
	int[] m_imgd = new int[300];
	int m_J_Loader = 0;
	int m_Paused = 0;
	int m_n = 0;
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int m_Orientation = 0;//0 is Portrait, 1 is Landscape
	int m_a = 0;
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_s = 0;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0.0f;
	int m_o = 0;
	int m_OptionsIn = 0;
	int m_Okdis = 0;
	int m_Omdis = 0;
	int m_OptionsSelect = 0;
	/**
	 * Draws the options box and handles its input, once per frame. m_OptionsIn is the slide-in
	 * progress, and 30 means fully in. m_Okdis and m_Omdis lock key and mouse actions so that each
	 * press acts only once.
	 */
	public final int p_OptionBox(){
		//Box + Colour
		p_ResetDraw();
		//Nub Selection
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		// Until the box has fully slid in, every option is locked, so a press that opened the box
		// cannot also trigger a row.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The box starts below the screen and rises to y 0. For example, m_OptionsIn 20 gives an
		// offset of 240.
		p_Rect(50.0f,-(m_OptionsIn-30)*24,bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		// The back cog slides in from the left and reaches x 100 when m_OptionsIn is 30. At 20 it
		// sits at x -20.
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		// Key 99 also triggers back, whichever row is selected.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x+76,m_y,"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,m_y,"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,m_y-5,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// A setting of 1 to 96 times 2.67 spans about 256 pixels, the width of the bar.
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,m_y-8,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,m_y-8,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// L1 and R1 move overscan in steps of 16. The clamp below then keeps m_Set[14] within
			// 1 to 96 before it is copied to g_overscan.
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		// The touch row leaves an equal margin on both sides. With x 100, that is 84 pixels at
		// each edge.
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		// Any of keys 10 to 15 activates the selected row, the same as a touch.
		if(m_OptionsSelect==m_o && ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0))){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text(m_x,m_y,"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text(m_x,m_y,"Sound : On",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text(m_x,m_y,"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text(m_x,m_y,"Sound : SFX + Music",0.0f,0.0f,0);
			}
			if(m_Set[5]==2){
				p_Text(m_x,m_y,"Sound : SFX",0.0f,0.0f,0);
			}
			if(m_Set[5]==3){
				p_Text(m_x,m_y,"Sound : Music",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusicStream==1){
				// The setting cycles 0 Off, 1 SFX + Music, 2 SFX, 3 Music, then back to Off. Music
				// stops in the modes without it and restarts only when m_GameMode is above 9.
				m_Set[5]=(m_Set[5]+1)%4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
					p_PlayTune("Playful",1);
				}
			}
			if(bb_.g_HasMusicStream==0){
				// Without a music stream there are only two states, so the setting flips between 0
				// and 1.
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0))){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text(m_x,m_y,"iCade : Off",0.0f,0.0f,0);
			}
			if(bb_.g_iCadeControls==1){
				p_Text(m_x,m_y,"iCade : On",0.0f,0.0f,0);
			}
			if(m_a!=0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				//Clear iCade Buttons
				m_n=0;
				// Clears all 20 iCade button states, so no button stays held across the switch.
				while(m_n<=19){
					m_but[m_n]=0;
					m_n=m_n+1;
				}
			}
		}
		if(m_Paused==0){
			m_o+=1;
			m_x=100;
			m_y+=50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			// Unlike the rows above, this touch area has a fixed width of 180.
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0))){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(m_x,m_y,"Credits",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				// Closes options and opens credits, with both locks left cleared.
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			// Quit is right-aligned. In landscape it shares the Credits row, and in portrait it
			// drops 40 below it.
			m_x=(int)(bb_.g_jscrw-264.0f);
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0))){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(m_x,m_y,"Quit",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		//Controls
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		if(m_Okdis==0){
			if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
				m_OptionsSelect-=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if(m_Okdis==0){
			// m_o now holds the last row drawn this frame, which depends on the platform and on
			// pause. Down navigation stops there.
			if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
				m_OptionsSelect+=1;
				m_Okdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		//Debounce
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// The key lock is released only once none of the keys used above are held.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * File names are zero-padded to three digits: 7 gives "sfx/007.wav" and 42 gives
	 * "sfx/042.wav".
	 */
	public final int p_LoadSFX(int t_fs){//Load SFX
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	/**
	 * Called once per frame. Each step from 1 to 28 loads one asset. Step 29 resets m_J_Loader to
	 * 0, and at 0 nothing loads and the counter no longer advances.
	 */
	public final int p_Loader(){
		//Loading System for Game
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Picks the asset scale from the device size. For example, 1280x720 passes both checks,
		// giving 4 and 0.25, while 800x480 gives 2 and 0.5.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		//Core + Game Assets (Sprite / Font / Sound), one per step
		if(m_J_Loader==1){// 1
			p_LoadImg(97,"common/icons",32,32,16,1);
			// Sound 96 must load here, before step 4 plays it as the jingle.
			p_LoadSFX(96);
		}else{
			if(m_J_Loader==2){// 2
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(m_J_Loader==3){// 3
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(m_J_Loader==4){// 4
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
						// The jingle plays only on the first pass through the loader.
						if(m_FirstLoad_Jingle==0){
							p_PlaySFX(96,1.0f,1.0f,0.0f);
							m_FirstLoad_Jingle=1;
						}
					}else{
						if(m_J_Loader==5){// 5
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(m_J_Loader==6){// 6
								p_LoadFont(90,"fonts/shadow_editundo",7,10);
							}else{
								if(m_J_Loader==7){// 7
									p_LoadSFX(1);
								}else{
									if(m_J_Loader==8){// 8
										p_LoadSFX(95);
									}else{
										if(m_J_Loader==9){// 9
											p_LoadSFX(98);
										}else{
											if(m_J_Loader==10){// 10
												p_LoadSFX(99);
											}else{
												if(m_J_Loader==11){// 11
													p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(m_J_Loader==12){// 12
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(m_J_Loader==13){// 13
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(m_J_Loader==14){// 14
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(m_J_Loader==15){// 15
																	p_LoadImg(85,"common/circle",256,256,4,1);
																}else{
																	if(m_J_Loader==16){// 16
																		p_LoadImg(1,"gfx",32,32,64,1);
																	}else{
																		if(m_J_Loader==17){// 17
																			p_LoadSFX(2);
																		}else{
																			if(m_J_Loader==18){// 18
																				p_LoadSFX(3);
																			}else{
																				if(m_J_Loader==19){// 19
																					p_LoadSFX(4);
																				}else{
																					if(m_J_Loader==20){// 20
																						p_LoadSFX(5);
																					}else{
																						if(m_J_Loader==21){// 21
																							p_LoadSFX(6);
																						}else{
																							if(m_J_Loader==22){// 22
																								p_LoadSFX(7);
																							}else{
																								if(m_J_Loader==23){// 23
																									p_LoadSFX(8);
																								}else{
																									if(m_J_Loader==24){// 24
																										p_LoadSFX(9);
																									}else{
																										if(m_J_Loader==25){// 25
																											p_LoadSFX(10);
																										}else{
																											if(m_J_Loader==26){// 26
																												p_LoadSFX(11);
																											}else{
																												if(m_J_Loader==27){// 27
																													p_LoadSFX(12);
																												}else{
																													if(m_J_Loader==28){// 28
																														p_LoadSFX(13);
																													}else{
																														m_J_Loader=0;//Reset Loader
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
									}
								}
							}
						}
					}
				}
			}
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;//Loader
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Hit-tests touch point 0 against the image's box centred on (t_fx, t_fy). The box uses the
	 * two size entries stored per image in m_imgd, scaled by m_J_RetinaD and the draw scale. For
	 * example, a width entry of 128 at 0.5 and scale 1 gives a half-width of 32. Edges are
	 * exclusive, and the result is 1 only while a mouse button is down.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		return ((m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)?1:0)*((m_tx[t_fn]<(m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)+t_fx)?1:0)*((m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)?1:0)*((m_ty[t_fn]<(m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)+t_fy)?1:0)*(((m_mdAll>0)?1:0));
	}
	/**
	 * Entries are "name|description". Only id 0 has one.
	 */
	public final String p_BadgeID(int t_fn){
		int id=t_fn;
		String badges="";
		if(id==0){
			badges="Test Badge|This is a Test Badge which has no purpose.";
		}
		return badges;
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
}
