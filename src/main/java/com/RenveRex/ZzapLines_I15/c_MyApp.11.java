package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	String m_URLData = "N/A";
	c_HttpRequest m_get_req = null;
	int m_GotURL = 0;
	int m_GameMode = 0;
	float m_J_AX_Level = .0f;
	float m_J_AY_Level = .0f;
	int m_J_Loader = 0;
	int m_Paused = 0;
	int m_n = 0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int m_w = 0;
	int m_b = 0;
	int m_fpsra = 0;
	float m_scaleX = .0f;
	float m_scaleY = .0f;
	int m_a = 0;
	int m_ScreenshotMode = 0;
	int m_J_MusicPlaying = 0;
	int m_lmsu = 0;
	int m_fpsu = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_mwx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_md = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_mdel = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_BadgesIn = .0f;
	int m_x = 0;
	int m_e = 0;
	int m_d = 0;
	int m_EndofGame = 0;
	int m_CreditsIn = 0;
	int m_f = 0;
	int m_OptionsIn = 0;
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = .0f;
	float m_J_AX = .0f;
	float m_J_AY = .0f;
	float m_J_AXU = .0f;
	float m_J_AYU = .0f;
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w = 160;
		m_b = 0;
		// Only slots 0..12 are shown, stacked upward from the bottom edge at 34 px apart.
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b] += 1;
				// slide in, hold, then slide back out
				m_x = (-m_w)+m_BadgeTick[m_b]*16;
				// With m_w 160 the badge is fully in at tick 10. Slide-out starts after tick 230
				// and reaches -160 (off screen) at tick 240, where the slot is freed.
				if(m_BadgeTick[m_b]>240-(m_w/16)){
					m_x = (-m_w)+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x = 0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b] = 0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),(float)(m_w),32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(m_x+16,4.0f+(float)(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,m_x+(m_w-16),(float)(bb_.g_jscrh-(m_b+1)*34+16),m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b = m_b+1;
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			m_but[19] = bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19] = 0;
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19] = 1;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode = 1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode = 1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Skip the rate when two updates land in the same millisecond, to avoid dividing by zero.
		// In that case m_fpsu keeps its last value.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu = 1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		// Running average that keeps 9/10 of the old value. Integer division truncates, so it
		// settles slightly low.
		m_fpsua = (m_fpsua*9+m_fpsu)/10;
		m_lmsu = bb_app.g_Millisecs();
		m_mwx = m_mx;
		m_mwy = m_my;
		// vertical overscan, scaled by the device aspect ratio
		float f_kt = (float)(bb_.g_overscan)*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx = (int)(((float)(bb_input.g_MouseX())-bb_.g_overscan)/m_scaleX);
		m_my = (int)(((float)(bb_input.g_MouseY())-f_kt)/m_scaleY);
		// On the frame the button goes down, the previous position is set to the current one, so
		// there is no jump from a stale position.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		// All 10 touch slots are reset every frame, with -3717 meaning no touch. Any active touch
		// also counts as the mouse being down.
		m_n = 0;
		while(m_n<=9){
			m_td[m_n] = 0;
			m_tx[m_n] = -3717;
			m_ty[m_n] = -3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n] = 1;
				m_tx[m_n] = (int)(((float)(bb_input.g_TouchX(m_n))-bb_.g_overscan)/m_scaleX);
				m_ty[m_n] = (int)(((float)(bb_input.g_TouchY(m_n))-f_kt)/m_scaleY);
				m_mdAll = 1;
			}
			m_n = m_n+1;
		}
		// m_md is read after the touch loop, so it reflects the mouse button only.
		m_md = bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis = 0;
		}
		if(m_mdel>0){
			m_mdel -= 1;
		}
		if(bb_.g_isOuya==1){
			m_md = 0;
			m_mdAll = 0;
			m_mdis = 0;
			m_mdel = 0;
			m_KeyPadMouse = 1;
		}
		// Key input is re-enabled only once every listed key is released, so a held key can't fire
		// twice.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis = 0;
		}
		if(m_kdis==0 && m_mdis==0){
			if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1){
				if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1){
					m_CreditsOn = 0;
					m_BadgesOn = 0;
					m_kdis = 1;
					m_mdis = 1;
				}
			}
		}
		// While options are open, key and mouse input stay blocked every frame.
		if(m_OptionsOn==1){
			m_kdis = 1;
			m_mdis = 1;
		}
		if(m_J_Loader==0){
			int t_mode = m_GameMode;
			if(t_mode==1){
				p_Menu();
			}else{
				if(t_mode==2){
					// Mode 2 runs for one frame only and switches to the menu on the next.
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					m_GameMode = 1;
				}else{
					if(t_mode==4){
						p_OuyaQuit();
					}else{
						if(t_mode==5){
							p_WaitStart(0);
						}else{
							if(t_mode==10){
								p_Game();
								p_InGame();
							}else{
								if(t_mode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1){
				if(m_CreditsOn==1 || m_CreditsIn>0){
					p_CreditBox();
				}
			}
			// The counter runs from 0 to 30 for the open/close animation, and the box keeps
			// drawing until it is back at 0.
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn -= 1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn += 1;
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn -= 1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn += 1;
			}
			// Eases 1/16 of the remaining distance each frame and snaps within 4 px so it ends
			// instead of creeping forever.
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn -= (m_BadgesIn-0.0f)/16.0f;
				if(m_BadgesIn<4.0f){
					m_BadgesIn = 0.0f;
				}
			}
			float t_fw = bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_fw){
				m_BadgesIn -= (m_BadgesIn-t_fw)/16.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_fw)<4.0f){
					m_BadgesIn = t_fw;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade sends one character for each button press and another for its release
			do{
				// The do-while continue jumps to the loop test, so only a 0 from GetChar ends the
				// drain.
				m_a = bb_input.g_GetChar();
				if(m_a<=0){
					continue;
				}
				String t_key = String.valueOf((char)(m_a));
				if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
					// 2 marks a button held by iCade, as opposed to the one-frame value 1.
					m_but[0] = 2;
				}else{
					if(t_key.compareTo("E")==0 || t_key.compareTo("e")==0){
						m_but[0] = 0;
					}else{
						if(t_key.compareTo("X")==0 || t_key.compareTo("x")==0){
							m_but[8] = 2;
						}else{
							if(t_key.compareTo("Z")==0 || t_key.compareTo("z")==0){
								m_but[8] = 0;
							}else{
								if(t_key.compareTo("A")==0 || t_key.compareTo("a")==0){
									m_but[3] = 2;
								}else{
									if(t_key.compareTo("Q")==0 || t_key.compareTo("q")==0){
										m_but[3] = 0;
									}else{
										if(t_key.compareTo("D")==0 || t_key.compareTo("d")==0){
											m_but[5] = 2;
										}else{
											if(t_key.compareTo("C")==0 || t_key.compareTo("c")==0){
												m_but[5] = 0;
											}else{
												if(t_key.compareTo("Y")==0 || t_key.compareTo("y")==0){
													m_but[13] = 2;
												}else{
													if(t_key.compareTo("T")==0 || t_key.compareTo("t")==0){
														m_but[13] = 0;
													}else{
														if(t_key.compareTo("U")==0 || t_key.compareTo("u")==0){
															m_but[14] = 2;
														}else{
															if(t_key.compareTo("F")==0 || t_key.compareTo("f")==0){
																m_but[14] = 0;
															}else{
																if(t_key.compareTo("I")==0 || t_key.compareTo("i")==0){
																	m_but[15] = 2;
																}else{
																	if(t_key.compareTo("M")==0 || t_key.compareTo("m")==0){
																		m_but[15] = 0;
																	}else{
																		if(t_key.compareTo("O")==0 || t_key.compareTo("o")==0){
																			m_but[16] = 2;
																		}else{
																			if(t_key.compareTo("G")==0 || t_key.compareTo("g")==0){
																				m_but[16] = 0;
																			}else{
																				if(t_key.compareTo("H")==0 || t_key.compareTo("h")==0){
																					m_but[10] = 2;
																				}else{
																					if(t_key.compareTo("R")==0 || t_key.compareTo("r")==0){
																						m_but[10] = 0;
																					}else{
																						if(t_key.compareTo("J")==0 || t_key.compareTo("j")==0){
																							m_but[11] = 2;
																						}else{
																							if(t_key.compareTo("N")==0 || t_key.compareTo("n")==0){
																								m_but[11] = 0;
																							}else{
																								if(t_key.compareTo("K")==0 || t_key.compareTo("k")==0){
																									m_but[12] = 2;
																								}else{
																									if(t_key.compareTo("P")==0 || t_key.compareTo("p")==0){
																										m_but[12] = 0;
																									}else{
																										if(t_key.compareTo("L")==0 || t_key.compareTo("l")==0){
																											m_but[17] = 2;
																										}else{
																											if(t_key.compareTo("V")==0 || t_key.compareTo("v")==0){
																												m_but[17] = 0;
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
			}while(!(m_a==0));
		}
		// Clear only single-frame presses (value 1) left by last frame's on-screen buttons, so the
		// game logic earlier in this frame has already read them. Value 2 comes from iCade and
		// stays held until its release character arrives. Slot 19 is left alone because it is set
		// fresh from a key hit at the top.
		m_n = 0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n] = 0;
			}
			m_n = m_n+1;
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// Keep the pad at least 32 px from each edge. The scale runs from 8 to 25, which gives
			// a size of 0.8 to 2.5.
			if(m_Set[10]<32){
				m_Set[10] = 32;
			}
			if((float)(m_Set[10])>(float)(bb_.g_jscrw)-32.0f){
				m_Set[10] = (int)((float)(bb_.g_jscrw)-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11] = 32;
			}
			if((float)(m_Set[11])>(float)(bb_.g_jscrh)-32.0f){
				m_Set[11] = (int)((float)(bb_.g_jscrh)-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12] = 8;
			}
			if(m_Set[12]>25){
				m_Set[12] = 25;
			}
			m_DPadX = m_Set[10];
			// m_Set[11] is stored as a distance from the bottom, so the position survives a change
			// in screen height.
			m_DPadY = (int)((float)(bb_.g_jscrh)-(float)(m_Set[11]));
			m_DPadZ = (float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0){
				if(m_Paused==0){
					m_but[3] = 1;
				}
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0){
				if(m_Paused==0){
					m_but[0] = 1;
				}
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0){
				if(m_Paused==0){
					m_but[8] = 1;
				}
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0){
				if(m_Paused==0){
					m_but[5] = 1;
				}
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				// while paused the pad can be dragged to a new place and pinched to resize
				p_SetSize(3.0f,-3717.0f);
				// A drag only moves the pad while a single finger is down, so a pinch never moves
				// it as well.
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10] = m_tx[0];
					m_Set[11] = (int)((float)(bb_.g_jscrh)-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e = 0;
					m_f = 0;
				}
				// Pinch to resize: m_d is minus the finger gap in steps of 16 pixels, so spreading
				// the fingers lowers m_d and raises m_Set[12]. The first two-finger frame only
				// records a baseline (m_e), so resizing starts from the next frame. The next
				// update clamps the result back to 8..25.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d = m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d = m_tx[1]-m_tx[0];
					}
					m_d /= 16;
					if(m_e==1){
						m_Set[12] = m_Set[12]-(m_d-m_f);
					}
					m_f = m_d;
					m_e = 1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The action buttons mirror the pad's x position against the right edge.
			if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10] = 1;
			}
			if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11] = 1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured against the calibrated level, which the button below resets to the
			// current reading.
			m_J_AX = -(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level-bb_input.g_AccelY());
			// Moves a quarter of the way toward the new tilt each frame and snaps once it is
			// within 0.005.
			m_J_AXU -= (m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU -= (m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU = m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU = m_J_AY;
			}
			if(p_Button(97,24.0f,(float)(bb_.g_jscrh)-24.0f,7)!=0){
				m_J_AX_Level = bb_input.g_AccelX();
				m_J_AY_Level = bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,(float)(bb_.g_jscrh)-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX = 0.0f;
			m_J_AXU = 0.0f;
			m_J_AY = 0.0f;
			m_J_AYU = 0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*(float)(bb_.g_jscrh),String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,(float)(bb_.g_jscrh)-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Responses to any other request are ignored.
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			// An empty body still marks the URL as fetched but leaves g_J_On_Able as it was.
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able = 1;
			}
		}
	}
}
