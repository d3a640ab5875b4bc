/*
 * A single game class runs the whole program through the app callbacks. p_OnCreate sets defaults
 * and reads the saved state. p_OnUpdate reads pointer, touch, key, joystick and iCade input, runs
 * the screen that m_GameMode selects (menu, quit prompt, start screen, play, or recording the
 * score after a game) and queues that frame's drawing. p_OnRender then replays the queue, scaled
 * to the device. Drawing helpers never draw directly: each appends a 15-float record to m_sprt
 * using the colour, alpha, scale and rotation last set, and p_CLS2D empties the queue. Play state
 * lives in flat float arrays addressed as slot times ten, and many int fields such as m_n, m_m and
 * m_e are scratch counters shared by several methods.
 */
package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Takes the values 0, 1 or 2. p_Text adds 16 to button-glyph frames when it is 0, and p_InGame
	 * dims the pause button unless it is 2; p_Menu picks the value at game start from whether a
	 * pointer or a face key began play.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	/**
	 * Holds "N/A" until p_OnHttpRequestComplete stores the response text of m_get_req.
	 */
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	/**
	 * p_GetURL sets this to 0, and the completion callback sets it to 1 for the matching request.
	 */
	int m_GotURL=0;
	/**
	 * Dispatch key read by p_OnUpdate: 1 menu, 2 record the finished game's score and then return
	 * to the menu, 4 quit prompt, 5 click-to-start screen, 10 playing, 11 set up a new game.
	 * p_OnSuspend and p_OnResume treat any value above 9 as in-game.
	 */
	int m_GameMode=0;
	/**
	 * Last device size seen by p_OnRender; a change restarts the asset loader so images are
	 * fetched again at the matching resolution.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer rest position, captured when the calibrate button drawn in p_OnUpdate is
	 * tapped; readings are taken relative to it.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Clear colour that p_OnRender paints over the whole device before replaying the queue;
	 * p_CLS2D sets it.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset multiplier of 1, 2 or 4, chosen from the device size. Images load that many times
	 * larger, and m_J_RetinaD, the reciprocal, shrinks them back when drawn, so logical sizes stay
	 * the same.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * m_imgd keeps three ints per image slot starting at slot*3: cell width, cell height and frame
	 * count, already multiplied by m_J_Retina. For example slot 1 loaded at 32x32 with 64 frames
	 * at retina 2 gives m_imgd[3..5] = 64, 64, 64. Font slots store advance width and line height
	 * instead.
	 */
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	/**
	 * 0 means idle; any other value is the next asset step p_Loader runs, one step per update.
	 */
	int m_J_Loader=0;
	/**
	 * Game type 1 to 3, chosen on the menu wheel. It selects the score block at (m_GameType-1)*10
	 * and the spawn timings used in p_LoadGame and p_Trundle.
	 */
	int m_GameType=0;
	/**
	 * Slide-in offset for the menu artwork. It starts at -32 and rises to 0, and p_Menu multiplies
	 * it into several positions.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * m_Paused is 1 while the pause overlay is up; m_PausedMove is +1 while the overlay slides in
	 * and -1 while it slides out; m_PausedIn is the overlay's current vertical centre.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Up to 13 badge popup slots for p_ShowBadges: the badge id, and a frame counter where 0 means
	 * the slot is idle.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * 256 badge flags, saved as eight packed 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Per-button overrides that p_PlayKey reads under the same codes (0, 3, 5, 8, 10 to 15), plus
	 * 16, 17 and 19. A value of 2 comes from iCade characters and lasts until the release
	 * character; a value of 1 comes from the on-screen pad and is cleared every update. m_but[19]
	 * holds a back-button hit for the current update.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings: [5] sound mode, [10] and [11] on-screen pad position (x, and distance from
	 * the bottom), [12] pad size in tenths, [14] overscan in pixels.
	 */
	int[] m_Set=new int[25];
	/**
	 * For game type g, entries g*10 to g*10+9 hold the top ten scores in descending order, and
	 * entries g*10+30 to g*10+39 hold the ten most recent scores, newest first.
	 */
	int[] m_High=new int[150];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	/**
	 * Audio channel numbers. p_OnCreate maps them one to one, and p_PlaySFX rotates through the
	 * first 24.
	 */
	int[] m_chan=new int[33];
	/**
	 * Render timing: time of the last render, the instant frames per second, and a smoothed value
	 * shown in the debug and credit screens.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per logical unit, computed in p_OnRender. p_OnUpdate divides pointer positions
	 * by the same values to bring them back into logical coordinates.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	/**
	 * 1 when the logical screen is landscape, 0 when it is portrait; the pause menu and credit box
	 * lay out by it.
	 */
	int m_Orientation=0;
	/**
	 * Number of floats queued in m_sprt, always a multiple of 15, so the 37500-float buffer holds
	 * at most 2500 records.
	 */
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	/**
	 * Toggled in p_OnUpdate; while it is 1, p_Game skips the HUD and p_InGame skips the pause
	 * button.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in logical coordinates for this update; m_mwx and m_mwy keep the previous
	 * position, or the press point on the first frame of a press.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * m_md is the mouse button state; m_mdAll is 1 if the mouse button or any touch is down;
	 * m_mdAll2 is the mouse hit for this update.
	 */
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Ten touch slots in logical coordinates. A slot that is not down gets -3717 for both
	 * coordinates, so no hit test can match it.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer and key locks. A handler sets one to 1 after acting so that a held press fires only
	 * once. p_OnUpdate clears m_mdis when the pointer is released and m_kdis when no mapped key is
	 * held. The menu wheel sets -1 to mark a drag.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Requests to show an overlay. The matching m_CreditsIn, m_OptionsIn and m_BadgesIn animate
	 * toward them.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Target background colour that p_DoBG eases m_bgr, m_bgg and m_bgb toward.
	 */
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
	/**
	 * Current draw state, copied into every record queued by p_DrawImg, p_Rect, p_Oval and p_Line.
	 */
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	/**
	 * Extra width of the menu side bar. It eases toward jscrw-140 while the badges panel is open
	 * and back to 0 when it closes.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	float m_dx=.0f;
	/**
	 * Menu focus: 0 is the options cog, 1 the game-type wheel, 2 the side bar with the stats
	 * panel.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Last channel used by p_PlaySFX, in the range 0 to 23.
	 */
	int m_LChan=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel spin velocity in degrees per frame, added to m_MenuScrollAim. m_MenuScroll eases
	 * toward that aim, which rests at -(m_MenuSelect*32).
	 */
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	/**
	 * Drag anchor, -1 when no drag is in progress. It is shared by the menu wheel and the virtual
	 * stick in p_AnalogueControl.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_e=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	/**
	 * Player record: [1],[2] position, [3],[4] velocity, [7] energy, [8] frames of hit recovery,
	 * [21] to [23] spawn timers. The menu borrows [21] and [22] as key-repeat timers. Ten emitter
	 * records sit at offsets 110, 120, up to 200.
	 */
	float[] m_plr=new float[512];
	/**
	 * m_credscrA is the fractional line scroll, kept between -16 and 0; m_credscrB counts whole
	 * lines scrolled. Both the badges panel and the credit box use them.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	/**
	 * Camera offset that particle positions are drawn relative to; m_aimx and m_aimy are its eased
	 * targets.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Highest star index processed, so 100 means 101 stars. p_ResetStars keeps it below 500, which
	 * keeps every index inside m_Star's 5100 floats.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: [0] frame, [1],[2] position, [3] depth (used both as speed factor and
	 * alpha), [5] rotation, [6] spin.
	 */
	float[] m_Star=new float[5100];
	/**
	 * m_ControlX and m_ControlY are the combined steering values from -1 to 1; m_ControlX2 and
	 * m_ControlY2 are key-driven ramps kept between frames.
	 */
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	/**
	 * Enemy records, ten floats per slot across 251 slots: [0] type 1 to 4 (0 means free), [1],[2]
	 * position, [3],[4] velocity, [5] rotation, [6] spin, [7] animation phase, [8] animation
	 * speed.
	 */
	float[] m_grid=new float[2560];
	int m_i=0;
	/**
	 * Highest particle slot index scanned, so 250 gives 251 slots.
	 */
	int m_MostParticles=250;
	// 10 floats per particle: type, x, y, dx, dy, rotation, spin, life, ink, frame/value
	float[] m_Part=new float[5100];
	/**
	 * Set when energy runs out or when quit is chosen from the pause menu; while it is set in mode
	 * 10, p_OnUpdate runs p_GameOver.
	 */
	int m_EndofGame=0;
	int m_ShowScore=0;
	/**
	 * Keyboard focus in the pause menu: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;
	/**
	 * Game-over animation counter. It climbs in mode 10, jumps to 75 when the mode changes, then
	 * falls back to 0.
	 */
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_p=0;
	int m_f=0;
	int m_z=0;
	/**
	 * Options panel slide counter from 0 to 30. m_Okdis and m_Omdis are the panel's own key and
	 * pointer locks, and m_OptionsSelect is the focused row.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	/**
	 * Position of the on-screen pad centre and its scale, derived each update from m_Set[10] to
	 * m_Set[12].
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Accelerometer reading relative to the calibrated level (m_J_AX, m_J_AY) and its smoothed
	 * value (m_J_AXU, m_J_AYU).
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	
	/**
	 * Runs the base App constructor and returns this, so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Starts an asynchronous GET to t_URL with t_Data as its query string and registers this
	 * object for the completion callback. p_OnUpdate pumps g_UpdateAsyncEvents, and the result
	 * arrives in p_OnHttpRequestComplete.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		// t_Data goes after the "?" unchanged, so it must already be in query form, such as
		// "a=1&b=2".
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads t_file as a frame strip into slot t_fi, choosing a larger file variant and larger cell
	 * size to match m_J_Retina. For example "gfx" at 32x32 with retina 4 loads "gfx-hd2.png" with
	 * 128x128 cells. The scaled sizes are recorded in m_imgd for hit tests and rendering.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-glyph font sheet of 16x16 cells, scaled by retina, and makes it the current
	 * font. Unlike p_LoadImg, m_imgd stores the given advance width and line height (7 and 10 for
	 * the built-in font) rather than the cell size, because p_Text spaces glyphs by these values.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black, picks the asset scale from the device size, and
	 * loads the logo and font straight away so the loading spinner can draw. Setting m_J_Loader to
	 * 1 makes p_Loader fetch everything else over the following updates. For example an 800x480
	 * device gives retina 2, and 1280x720 gives retina 4.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the saved '|' string in order: 25 settings plus a checksum, 8 badge words plus a
	 * checksum, then up to three score blocks of 20 values plus a checksum. m_c is the read
	 * cursor, and each block is read only when the string is long enough to hold it, so a short or
	 * empty save leaves p_OnCreate's defaults in place. A non-numeric field makes Integer.parseInt
	 * throw out of this method.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Each block of saved values is followed by a checksum; a mismatch resets that block.
		if(bb_std_lang.length(t_bits)>25){
			// The settings checksum weights each value by its index. Defaults of all zeros except
			// m_Set[5]=1 give a checksum of 5.
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				t_sum=t_sum+m_Set[m_n]*m_n;
				m_n=m_n+1;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			// A mismatch restores the same defaults p_OnCreate set: everything zero except sound
			// mode 1.
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n=m_n+1;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors apply whether or not the block loaded: pad position at least 64, pad size
		// 10 whenever it is below 8, and overscan 64 when it is unset.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Only when g_isOuya is 1 is the stored overscan kept; otherwise the margin is forced to 0
		// and the setting to 1.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				// Each saved value packs 32 badge flags as bits.
				while(m_b<=31){
					// For example a word value of 5 sets badges w*32 and w*32+2 and clears the
					// other 30 in that word.
					m_Badge[m_b+m_w*32]=(((m_v>>m_b)&1)!=0);
					m_b=m_b+1;
				}
				// The checksum is the plain int sum of the eight words. Overflow wraps the same
				// way here as in p_Save, so the sums still match.
				t_sum=t_sum+m_v;
				m_w=m_w+1;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				while(m_b<=255){
					m_Badge[m_b]=false;
					m_b=m_b+1;
				}
			}
		}
		// Each block interleaves a top score and a last score for ranks 0 to 9. Top scores are
		// weighted by h+4 and last scores by g+h+3, so values that are swapped or shifted change
		// the sum. A block is parsed only if all 21 of its fields exist, and a mismatch zeroes
		// both lists for that game type.
		m_g=0;
		while(m_g<=2){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				while(m_h<=9){
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+30]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum=t_sum+m_High[m_g*10+m_h+30]*(m_g+m_h+3);
					m_h=m_h+1;
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					while(m_h<=9){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+30]=0;
						m_h=m_h+1;
					}
				}
			}
			m_g=m_g+1;
		}
		return 0;
	}
	/**
	 * Startup: sets default screen state, requests the remote check when g_J_On_Allow is 1, fixes
	 * the update rate at 60 per second, starts the asset loader, clears settings, badges and
	 * scores, and only then calls p_Load. Because p_Load runs last, any block missing from the
	 * save, or failing its checksum, keeps the values cleared here.
	 */
	@Override
	public final int p_OnCreate(){
		// Gives g_isOuya a 64-pixel safe margin and keypad-style glyphs by default; p_Load may
		// replace the margin with the saved setting.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		// The wheel rests with the selected item at -(index*32) degrees, so selection 1 starts at
		// -32.
		m_MenuScrollAim=-(m_MenuSelect*32.0f);
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n=m_n+1;
		}
		// The default sound mode is 1, meaning sound effects plus music when music streaming
		// exists.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
		p_Load();
		m_n=0;
		// Identity mapping of 33 channel slots, so p_PlaySFX's channel index equals the audio
		// channel number.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Measures the frame rate, paints the clear colour, works out one uniform scale that maps the
	 * logical screen onto the device, then replays every queued record from m_sprt. All positions
	 * are logical, so each is multiplied by the scale and shifted by the overscan margin.
	 */
	@Override
	public final int p_OnRender(){
		// Instant FPS is 1000 divided by the milliseconds since the last render, and a 9:1 running
		// average smooths it. With 16 ms frames, fpsr is 62, and from 0 the average reaches 6,
		// then 11, and so on.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The rectangle reaches one pixel past every device edge so no border is left unpainted.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// When the window size changes, restarting the loader reloads every asset, since the
		// retina level may differ at the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// A portrait device divides by an extra 1.5, so the logical screen is larger than in
		// landscape.
		float t_multi=1.0f;
		if((bb_app.g_DeviceHeight())>(bb_app.g_DeviceWidth())){
			t_multi=1.5f;
		}
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// The larger of the two scales wins, because the two later tests override this one; the
		// absolute test decides only when the scales are equal. If g_rawscrw and g_rawscrh were
		// 480 and 320 on a 960x720 device with no overscan, scaleX would be 2.0 and scaleY 2.25,
		// so both become 2.25.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			// The logical screen size follows from the device size and the chosen scale.
			// Continuing the example, jscrw is 960/2.25, about 426.7, and jscrh is 320, so one
			// axis matches the raw size and the other extends.
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical margin is the overscan scaled by the device aspect: 64 on a 1920x1080
		// device gives 36.
		float t_overscanY=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			// Sprite buffer: 15 floats per entry; the first value is an image index or a shape code (rect, ellipse, line).
			m_n=0;
			// Walks the queue record by record. The first float picks a shape code or an image
			// slot, and offsets 7 and 10 to 12 give alpha and colour. Rectangles, ovals and lines
			// ignore the rotation stored at offset 3.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_5=m_sprt[m_n];
				if(t_5==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_5==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_5==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_overscanY);
						}else{
							// Images multiply their scale by m_J_RetinaD, which cancels the larger
							// files loaded at retina 2 or 4. Records whose slot is negative or
							// holds no image are skipped.
							if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
							}
						}
					}
				}
				m_n=m_n+15;
			}
		}
		// Alpha is left at 0.5 and colour at white after the queue is drawn.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Switches iCade input on (1) or off (0). Turning it on enables the keyboard and discards any
	 * characters already queued; turning it off clears button overrides 0 to 18 so that no iCade
	 * button stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain pending key input.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		return 0;
	}
	/**
	 * Builds the save string in the layout p_Load expects and writes it with g_SaveState: settings
	 * with an index-weighted checksum, badges packed 32 per int with a plain-sum checksum, then
	 * score blocks of top and last scores with their weighted checksum. p_OnSuspend, p_LoadMenu
	 * and the options panel call it.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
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
				// Bit b of word w carries badge w*32+b. Badge 31 lands in the sign bit, which
				// still round-trips through p_Load's shift.
				m_v+=(m_Badge[m_w*32+m_b]?1:0)<<m_b;
				m_b+=1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		// Writes eight blocks, for g from 0 to 7; the largest index read is 7*10+9+30 = 109,
		// inside m_High's 150 entries.
		while(m_g<=7){
			m_h=0;
			while(m_h<=9){
				t_buf.p_Push7(String.valueOf(m_High[m_g*10+m_h]));
				t_buf.p_Push7("|");
				t_sum+=m_High[m_g*10+m_h]*(m_h+4);
				t_buf.p_Push7(String.valueOf(m_High[m_g*10+m_h+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
				m_h+=1;
			}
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
	/**
	 * While playing (mode above 9), freezes the game behind a fully open pause overlay; otherwise
	 * clears any pause. It then turns iCade off, drops the update rate to 5 per second and saves,
	 * so progress survives if the app is not resumed.
	 */
	@Override public final int p_OnSuspend(){
		p_iCade(0);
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
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Restores the same pause state as p_OnSuspend and the normal 60-per-second update rate, and
	 * switches iCade off again.
	 */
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
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Returns the stick's vertical axis, or 0 when the controller index is -1, which means
	 * keyboard only.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_fout=.0f;
		if(t_fController>-1){
			t_fout=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_fout;
	}
	/**
	 * Returns the stick's horizontal axis, or 0 for controller -1, mirroring p_StickY.
	 */
	public final float p_StickX(int t_fStick,int t_fController){
		float t_fout=.0f;
		if(t_fController>-1){
			t_fout=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_fout;
	}
	/**
	 * Returns 1 if any input mapped to button code t_fn is active. Codes 0, 8, 3 and 5 are the
	 * four directions (the stick counts past 0.4 only when t_fAllowStick is 1), codes 10 to 15 are
	 * action buttons, and 98 and 99 are back buttons. Controller -1 checks keys and m_but only,
	 * and iCade mode uses a smaller key set. Any code without a branch falls through to return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_8=t_fn;
				if(t_8==0){
					// The stick term is true when the stick is not pushed past -0.4 or when stick
					// use is off, so the stick can block the "not pressed" result only when
					// t_fAllowStick is 1.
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
			// In iCade mode the extra letter keys are left out, because the iCade branch of
			// p_OnUpdate reads letters as button characters.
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
		// Controller -1 is the keyboard-only path: no joystick or stick is read, just keys and the
		// m_but overrides.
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
						// With g_isOuya set, back on this path comes only from the per-update
						// button hit in m_but[19].
						return this.m_but[19];
					}
				}
			}
			// Same tests as above, but the result is collected into t_fout instead of returned at
			// once. Codes 13 to 15 come only from m_but.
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
	 * Adds p_PlayKey over controllers 0 to 3. Keyboard keys are checked once per controller, so
	 * holding one key returns 4; callers only test for non-zero.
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
	 * Restores the default draw state (scale 1, no rotation, white, opaque, blend 1) that later
	 * queued records copy.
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
	 * Starts a frame: resets the clip to the logical screen, sets the clear colour unless t_fr is
	 * -3717 or lower, resets the draw state, and empties the sprite queue. Anything queued before
	 * this call in the same update is discarded.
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
	/**
	 * Eases the background toward the given colour by 1/30 of the gap per call, then clears with
	 * it; a channel of -123 or lower keeps its previous target. From 0 toward 80, red becomes
	 * about 2.67 after one call, then 5.2.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			this.m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			this.m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			this.m_bgbaim=(float)(t_fb);
		}
		this.m_bgr-=(this.m_bgr-this.m_bgraim)/30.0f;
		this.m_bgg-=(this.m_bgg-this.m_bggaim)/30.0f;
		this.m_bgb-=(this.m_bgb-this.m_bgbaim)/30.0f;
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}
	/**
	 * A t_fy of -3717 or lower makes the vertical scale equal the horizontal one;
	 * p_SetSize(1.5f,-3717) gives uniform 1.5.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X=t_fx;
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	// Queues one 15-float draw record in m_sprt; -3717 marks a rectangle, -3716 an oval.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// Records are accepted only while a full 15-float record still fits, so the 2501st call in
		// a frame is dropped silently. Offset 6 carries the frame, and offsets 4 and 5 the current
		// scale.
		if((m_sprtup)<37485){
			m_sprt[m_sprtup]=(float)t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa)
	{
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * An alpha of -3717 or lower leaves the current alpha unchanged, so a colour can change
	 * without changing transparency.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if((t_fa)>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a rectangle record. Width and height sit where images keep their scale, and
	 * p_OnRender multiplies them by the screen scale.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if((m_sprtup)<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns 1 if any active touch slot lies strictly inside the rectangle with top-left (t_fx,
	 * t_fy). Only touch slots are read, not m_mx and m_my.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fn=0;
		int t_fo=0;
		t_fn=0;
		while((t_fn)<=9){
			if((m_td[t_fn])!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
			t_fn=t_fn+1;
		}
		return t_fo;
	}
	/**
	 * Plays slot t_fs only if it is loaded and the sound mode includes effects (1 or 2). Each call
	 * takes the next of 24 channels in turn and stops whatever was playing there, so a sound is
	 * cut off after 24 newer ones. After channel 23 comes channel 0.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)
	{
		if(m_sfx[t_fs]!=null && ((m_Set[5])==1 || (m_Set[5])==2)){
			m_LChan=(m_LChan+1) % 24;
			if((m_LChan)<0){
				m_LChan=0;
			}
			if((m_LChan)>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Like p_MouseIn, but the rectangle is centred on (t_fx, t_fy).
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fn=0;
		int t_fo=0;
		t_fn=0;
		while((t_fn)<=9){
			if((m_td[t_fn])!=0 && (float)(m_tx[t_fn])>t_fx-t_fw*0.5f && (float)(m_ty[t_fn])>t_fy-t_fh*0.5f && (float)(m_tx[t_fn])<t_fw*0.5f+t_fx && (float)(m_ty[t_fn])<t_fh*0.5f+t_fy){
				t_fo=1;
			}
			t_fn=t_fn+1;
		}
		return t_fo;
	}
	/**
	 * Right-aligns the number t_fn in a field t_fd characters wide, padded with t_ftxt. For
	 * rstr(42, 8, "0"), nine zeros are followed by "42" and slicing the last 8 characters gives
	 * "00000042". A number longer than the field keeps only its last t_fd digits.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt)
	{
		String t_fout="";
		t_fout=t_ftxt;
		m_n=1;
		while((m_n)<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n=m_n+1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Queues one glyph image per character at the current font, scale and rotation. The first pass
	 * measures the line width so t_fc can align it (0 left, 1 centred, 2 right); t_fcy shifts
	 * vertically by half a line per unit away from 1. A leading space is added, so every line
	 * starts one advance in. t_plusfont offsets the image slot used for glyphs.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont)
	{
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		float t_fw=0.0f;
		int t_fn=0;
		int t_fv=0;
		float t_fsx=0.0f;
		float t_fsy=0.0f;
		t_fn=0;
		// The width pass covers the added space and every character except the last. Glyph
		// advances are narrowed or widened for particular characters, and the running total is
		// truncated to int each step.
		while((t_fn)<=s.length()-2){
			t_fv=(int)(s.charAt(t_fn))-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// With the built-in font (advance 7) at scale 1.5, each plain character adds 10.5. For
			// "AB" the space gives 10, then 'A' gives (int)(10+10.5) = 20.
			t_fwt=(int)((float)(t_fwt)+((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			t_fn=t_fn+1;
		}
		// At rotation 0 this moves the pen left by t_fc half-widths, and up by (t_fcy-1)
		// half-heights of a line; the sines and cosines turn both offsets with the text.
		float lineSpan = (t_fcy-1.0f);
		float centreX = t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float centreY = t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float penX = centreX+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(lineSpan/2.0f);
		float penY = centreY-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(lineSpan/2.0f);
		t_fsx=penX;
		t_fsy=penY;
		t_fn=0;
		while((t_fn)<=s.length()-1){
			t_fv=(int)(s.charAt(t_fn))-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=4.0f;
				t_fv=(int)(s.charAt(t_fn));
				switch(t_fv){
					case 74:
					{
						t_fv=96;
						break;
					}
					case 75:
					{
						t_fv=97;
						break;
					}
					case 76:
					{
						t_fv=98;
						break;
					}
					case 73:
					{
						t_fv=99;
						break;
					}
					case 85:
					{
						t_fv=100;
						t_fw=6.0f;
						break;
					}
					case 79:
					{
						t_fv=101;
						t_fw=6.0f;
						break;
					}
					case 81:
					{
						t_fv=102;
						break;
					}
					case 69:
					{
						t_fv=103;
						break;
					}
					case 70:
					{
						t_fv=104;
						break;
					}
					case 87:
					{
						t_fv=105;
						break;
					}
					case 83:
					{
						t_fv=106;
						break;
					}
					case 65:
					{
						t_fv=107;
						break;
					}
					case 68:
					{
						t_fv=108;
						break;
					}
				}
				if((m_KeyPadMouse)==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A literal "\n" in the text starts a new line.
			if(((int)(s.charAt(t_fn)))==92 && t_fn+1<s.length() && ((int)(s.charAt(t_fn+1)))==110){
				// After a line break, the pen restarts from the first line's origin, moved down
				// one line height per line and in by one advance, matching where the first line
				// starts after its added space.
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				penX=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl))+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				penY=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl))-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
			// Only codes 1 to 127 are drawn; the frame is the character code minus 32, so a space
			// (0) and the line-break marker (-32) draw nothing.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,penX,penY,(float)(t_fv));
			}
			// The line-break marker skips this advance, because the pen was already placed one
			// advance into the new line.
			if(t_fv>-32){
				penX=penX+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				penY=penY-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Rotation is stored negated; p_Text and p_OnRender work with the stored sign.
	 */
	public final int p_SetRot(float t_fr)
	{
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Returns 1 if any active touch lies within a circle whose squared radius is (w/2)^2 +
	 * (h/2)^2. For 64 by 64 that is 2048, a radius of about 45, not 32.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fn=0;
		float t_fda=.0f;
		int t_fo=0;
		t_fda=t_fw/2.0f*(t_fw/2.0f)+t_fh/2.0f*(t_fh/2.0f);
		t_fn=0;
		while((t_fn)<=9){
			if((m_td[t_fn])!=0 && ((float)(m_tx[t_fn])-t_fx)*((float)(m_tx[t_fn])-t_fx)+((float)(m_ty[t_fn])-t_fy)*((float)(m_ty[t_fn])-t_fy)<=t_fda){
				t_fo=1;
			}
			t_fn=t_fn+1;
		}
		return t_fo;
	}
	/**
	 * Sets the draw colour from a nine-entry palette, grey for any other index, scaled by t_fd and
	 * clamped to 0..255. Ink 2 with t_fd 1 gives 255, 127.5 and 25.5; with t_fd 2 that becomes
	 * 255, 255 and 51.
	 */
	public final int p_Ink(int t_fn,int t_fd)
	{
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		switch(t_fn){
			case 1:
			{
				t_fr=1.0f;
				t_fg=0.1f;
				t_fb=0.1f;
				break;
			}
			case 2:
			{
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
				break;
			}
			case 3:
			{
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=0.1f;
				break;
			}
			case 4:
			{
				t_fr=0.1f;
				t_fg=1.0f;
				t_fb=0.1f;
				break;
			}
			case 5:
			{
				t_fr=0.1f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			}
			case 6:
			{
				t_fr=0.1f;
				t_fg=0.1f;
				t_fb=1.0f;
				break;
			}
			case 7:
			{
				t_fr=0.5f;
				t_fg=0.1f;
				t_fb=1.0f;
				break;
			}
			case 8:
			{
				t_fr=1.0f;
				t_fg=0.1f;
				t_fb=0.5f;
				break;
			}
			case 9:
			{
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			}
			default:
			{
				t_fr=0.3f;
				t_fg=0.3f;
				t_fb=0.3f;
			}
		}
		t_fr=(float)(t_fd)*t_fr*255.0f;
		t_fg=(float)(t_fd)*t_fg*255.0f;
		t_fb=(float)(t_fd)*t_fb*255.0f;
		if((t_fr)<0.0f){
			t_fr=0.0f;
		}
		if((t_fr)>255.0f){
			t_fr=255.0f;
		}
		if((t_fg)<0.0f){
			t_fg=0.0f;
		}
		if((t_fg)>255.0f){
			t_fg=255.0f;
		}
		if((t_fb)<0.0f){
			t_fb=0.0f;
		}
		if((t_fb)>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Queues an oval record using the rectangle record layout; p_OnRender scales the width and
	 * height.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if((m_sprtup)<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	
	/**
	 * Draws and runs the title menu each frame. It has three focus areas (the options cog, the
	 * game-type wheel and the side bar) driven by touch drag, taps, direction keys and face keys.
	 * Choosing play sets m_GameMode to 11, the cog opens options, and the bar opens the badges and
	 * stats panel. Unless an overlay is open, score lists for the selected type are shown.
	 */
	public final int p_Menu()
	{
		this.p_DoBG(0,0,80,1.0f);
		// Compound assignment of a float to an int truncates toward zero, so -32 becomes -31.75
		// and then -31: the offset rises by one per frame, not by a quarter.
		if(m_MenuIn<0)
			m_MenuIn+=0.25f;
		m_BarWide=140+m_BadgesIn;
		// Outside g_isOuya, the back key on the menu calls bb_std_lang.error; on g_isOuya it opens
		// the quit prompt in mode 4 instead.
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
		// m_dx is the left edge of the side bar, which widens as m_BadgesIn grows and slides with
		// m_MenuIn.
		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8;
		this.p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(m_CogOpt==2)
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.p_Rect(m_dx-2,-128.0f,3.0f,bb_.g_jscrh+128.0f);
		this.p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2)
			this.p_SetCol(0.0f,0.0f,80.0f,0.75f);
		this.p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
		// Touching the bar while it lacks focus only moves focus there; a second touch, caught
		// below, opens the panel.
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
		// The play button answers touches in a 128 by 128 box around its icon, but only while no
		// overlay is open.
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
			// Shows as many score lines as fit in the space above the middle, from 1 to 10. With
			// jscrh 320 and a 15-pixel line (10 times 1.5), m_s is 70 and m_l is 4, giving "Top
			// 4".
			m_g=(m_GameType-1)*10;
			m_t=(int)((m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90-bb_.g_jscrh/2);
			m_l=m_s/m_t;
			if(m_l<1)
				m_l=1;
			if(m_l>10)
				m_l=10;
			String t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1)
				t_ftxto="Highscore";
			m_m=0;
			while(m_m<=m_l-1){
				// The literal backslash-n is p_Text's line-break marker; rstr right-aligns each
				// score in 11 characters.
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
		// Spin momentum: the velocity is added to the aim and decays by a quarter each frame,
		// stopping once below 1 degree per frame.
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
			m_MenuAccel*=0.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f)
				m_MenuAccel=0.0f;
		}
		// The shown rotation closes one eighth of the gap each frame and snaps within half a
		// degree.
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
			if(m_CogOpt==0)
				m_CogSpin=(m_CogSpin+0.3f)%360.0f;
			this.p_SetRot(m_CogSpin);
			this.p_DrawImg(95,m_x,m_y,8.0f);
			this.p_SetRot(-m_CogSpin*2.0f);
			this.p_DrawImg(95,m_x,m_y,9.0f);
			this.p_SetRot(m_CogSpin*4.0f);
			this.p_DrawImg(95,m_x,m_y,10.0f);
			// Tapping the hub of the cog opens options.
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
			// Releasing the pointer resets the drag anchor, so the next touch starts a new drag
			// instead of jumping.
			if(m_mdAll==0)
				m_mcx=-1;
			// A drag anywhere in the 500 by 500 area outside the hub spins the wheel by a quarter
			// of the pointer movement, capped at 40 degrees per frame. Movement over 1 sets both
			// locks to -1, which blocks the tap-to-play test below (it needs m_mdis of 0) but
			// still allows selecting another item.
			if(this.p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0){
				if(this.p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0 && m_mdis<1){
					if(m_mcx==-1){
						m_mcx=m_mx;
						m_mcy=m_my;
					}
					if(m_mcx>-1){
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
			// g_MenuSet holds pairs of title and description, so its half-length is the number of
			// titles, and m_u indexes a pair.
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			// Items from t_MenuExit+1 to 2 are shown: 0 to 2 normally, and -1 to 2 on g_isOuya,
			// where -1 is the exit icon.
			if(bb_.g_isOuya==1)
				t_MenuExit=-2;
			m_e=m_MenuSelect;
			this.p_ResetDraw();
			m_d=m_MenuSelect-3;
			while(m_d<=m_MenuSelect+3){
				if(m_d>t_MenuExit && m_d<3){
					m_u=m_d%t_topmen;
					// Each item sits 32 degrees further round. A selected item at rest has m_cx =
					// 48, giving a bulge of (45-3)*1.5 = 63 and a radius of 179; items beyond 90
					// degrees or below 0 sit at the base radius of 116.
					m_cx=m_d*32+48.0f+m_MenuScroll;
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f)
						m_cy=45.0f;
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;
					// While the wheel is spinning, whichever item passes through 30 to 60 degrees
					// becomes selected, and spinning past either end pushes it back with a fixed
					// velocity.
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						if((m_cx<30.0f || m_cx>200.0f) && m_d==m_e && m_MenuSelect==2)
							m_MenuAccel=4.0f;
						if(m_cx>60.0f && m_cx<200.0f && m_d==m_e && m_MenuSelect==0)
							m_MenuAccel=-4.0f;
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
							m_MenuSelect=m_d;
							this.p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					m_dx=m_x+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
					m_dy=m_y-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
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
					// A tap inside the selected item, once the wheel has settled within 2 degrees,
					// starts play.
					if(this.p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-(m_MenuSelect*32);
						m_CogOpt=1;
						m_mdis=1;
						this.p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
					// A tap on another item selects it and turns the wheel to it, without starting
					// play.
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
			// Key repeat for up and down: the first press moves at once, and while the key is held
			// the timer clears m_kdis after about 30 frames, then 18, then 6, then every 3.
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
				if(bb_.g_jscrw>600 && m_MenuSelect>-1){
					this.p_SetSize(1.5f,-3717.0f);
					this.p_Text(240.0f,bb_.g_jscrh-52-m_MenuIn*3,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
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
			// Left and right move focus between the cog (0), the wheel (1) and the bar (2).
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
			// Face keys start play without waiting for a pointer release, because only m_kdis is
			// tested.
			if((this.p_PlayKey(10,1,0)!=0 || this.p_PlayKey(11,1,0)!=0 || this.p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
			// Wheel index 0 to 2 maps to game types 1 to 3; the exit item at -1 clamps to 1.
			m_GameType=1+m_MenuSelect;
			if(m_GameType<1)
				m_GameType=1;
			if(m_GameType>3)
				m_GameType=3;
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(t_Play==1 && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==1 && m_CogOpt==1){
					if(m_MenuSelect==-1)
						bb_std_lang.error("");
					// A pointer press chooses pointer-style glyphs (2). Without a press the choice
					// is keypad (1), or keyboard (0) when any face key is down on the
					// keyboard-only path.
					if(m_mdAll>0)
						m_KeyPadMouse=2;
					if(m_mdAll==0){
						m_KeyPadMouse=1;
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
			// The logo at the top of the bar grows slightly while the bar has focus.
			this.p_DrawImg(93,bb_.g_jscrw-m_BarWide/2,32.0f,0.0f);
			this.p_ResetDraw();
		}
		// Badges and stats panel: any face key or pointer press closes it, and credit lines scroll
		// and fade while up and down speed the scroll.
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
			if(m_credscrA<-16.0f){
				m_credscrA+=16.0f;
				m_credscrB+=1;
			}
			// Line indexes wrap modulo the credit count minus one, and negatives are moved into
			// range: with m_t of 10 and m_credscrB of 0, m_n of -3 gives -3, which becomes 7.
			m_t=bb_std_lang.length(bb_.g_CreditText)-1;
			m_n=-3;
			while(m_n<=4){
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f)
					t_fp=0.0f;
				if(t_fp>1.0f)
					t_fp=1.0f;
				this.p_Alpha(1.0f-t_fp);
				m_m=(m_n+m_credscrB)%m_t;
				if(m_m<0)
					m_m=m_t+m_m;
				// Once m_BadgesIn reaches jscrw-140, m_BarWide equals jscrw and these x positions
				// settle at their plain offsets; while the panel opens they slide in from the
				// right.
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
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,String.valueOf(bb_app.g_DeviceWidth())+"x"+String.valueOf(bb_app.g_DeviceHeight()),2.0f,1.0f,0);
			m_y+=16;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,"FPS",2.0f,1.0f,0);
			m_y+=12;
			this.p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20),m_y,String.valueOf(m_fpsua)+" : "+String.valueOf(m_fpsra),2.0f,1.0f,0);
			m_y+=12;
			// Eleven faint ovals, one per ink index 0 to 10, circle the panel centre at radius
			// 100, driven by the scroll counters.
			for(m_n=0;m_n<=10;m_n=m_n+1){
				this.p_Ink(m_n,1);
				this.p_Alpha(0.3f);
				float t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150)+(float)Math.sin((m_credscrB+-m_credscrA/16.0f+m_n*6)*4*bb_std_lang.D2R)*100.0f;
				float t_dy=bb_.g_jscrh/2+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4*bb_std_lang.D2R)*100.0f;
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
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Records m_Score for the current game type and saves. The score goes into the top ten before
	 * the first entry it beats strictly, shifting lower entries down and dropping the tenth, and
	 * it is always pushed onto the front of the recent list. With a top list of 500, 300, 100 and
	 * zeros, a score of 200 becomes third. A score of 0 against an all-zero list is not inserted.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
			m_n=m_n+1;
		}
		
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		
		// Both calls return 0 without acting.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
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
	/**
	 * Quit confirmation screen for g_isOuya, mode 4: action button 10 returns to the menu, and
	 * buttons 11, 12 or back call bb_std_lang.error. The clear alpha of -1 keeps the clear
	 * colour's previous alpha.
	 */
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
	/**
	 * Loading and start screen. With t_fn 1 (called by p_Loader) two rings of eleven dots chase
	 * round the logo, turning 16 degrees per update. With t_fn 0 (mode 5) a "Click to Start"
	 * prompt waits for a pointer press or action key, then reloads assets and enters the menu.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter logical side, so the rings and circle fit either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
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
		
		if(t_fn==0 && ((m_mdAll>0 && m_mdis==0) || (m_kdis==0 && p_PlayKeyAll(10,1)!=0))){
			m_mdis=1;
			m_kdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		
		return 0;
	}
	/**
	 * Returns a whole number from t_fa to t_fb inclusive: with g_Rnd2 spanning t_fa to t_fb+0.99,
	 * the floor lands on each integer. p_Rand(1,3) gives 1, 2 or 3, and p_Rand(-6,6) gives -6 to
	 * 6.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	/**
	 * Moves every star by its depth times the given drift, so deep stars move faster, and draws
	 * each with alpha equal to its depth. A star leaving past the 16-pixel margin plus overscan
	 * wraps to the opposite side with a new cross position, depth and frame.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar;
		p_ResetDraw();
		t_astar=0;
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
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
	/**
	 * Combines pointer drag, stick 0 and digital keys for controller 0 into m_ControlX and
	 * m_ControlY, each from -1 to 1. A drag measures from the point where the finger went down, 72
	 * pixels giving full deflection, so 36 pixels right gives 0.5. Values under 0.1 on both axes
	 * count as 0. A stick past 0.2 replaces the drag value, and held keys ramp a separate value
	 * that can replace both.
	 */
	public final int p_AnalogueControl(){
		int t_c;
		t_c=0;
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// The anchor follows a finger more than 64 pixels away at 4 pixels per frame, so
				// it stays within reach.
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
		// Held keys ramp 0.15 per frame and return at 0.2 per frame once released: holding right
		// for 4 frames gives 0.6, and after 7 frames it clamps at 1.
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
	/**
	 * Spawn timing for play. Enemies appear when the [22] countdown passes zero, and the next gap,
	 * [23], shrinks by 10 while above 150 and by 4 afterwards, down to 15: 250 becomes 240, then
	 * 230. Emitters appear every 300 to 450 frames. Each spawn takes the highest-numbered free
	 * slot.
	 */
	public final int p_Trundle(){
		int t_ff;
		int t_fn;
		
		
		m_plr[22]-=1.0f;
		if(m_plr[22]<0.0f){
			t_ff=-1;
			t_fn=0;
			while(t_fn<=250){
				// The loop keeps overwriting t_ff, so it ends with the last free slot; if none is
				// free, the timer stays negative and tries again next frame.
				if(m_grid[t_fn*10]==0.0f){
					t_ff=t_fn*10;
				}
				t_fn=t_fn+1;
			}
			if(t_ff>-1){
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
						// Points are drawn within 100 pixels around the screen until one lies
						// outside the visible area.
						m_x=(int)(bb_random.g_Rnd2(-100.0f,bb_.g_jscrw+100.0f));
						m_y=(int)(bb_random.g_Rnd2(-100.0f,bb_.g_jscrh+100.0f));
					}while(!(m_x<0 || m_y<0 || m_x>bb_.g_jscrw || m_y>bb_.g_jscrh));
					// A point within 180 pixels of the player on either axis is rejected, so an
					// accepted enemy is far off in both directions. The outer loop retries until
					// one is accepted, and the break is its only exit.
					if(bb_math.g_Abs2(m_x-m_plr[1])<180.0f || bb_math.g_Abs2(m_y-m_plr[2])<180.0f){
						m_x=-1000;
					}
					if(m_x>-1000){
						// New enemies start still, with a random type 1 to 4, heading, spin,
						// animation phase and animation speed.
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
		
		
		// [21] starts at 0 after p_ResetPlayers, so the first emitter arrives on the first
		// unpaused frame.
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
				// Emitter lifetime in frames depends on the game type (600, 500 or 350), and [9]
				// keeps the starting value to measure progress. Emitters are placed at least 64
				// pixels inside the edges, and [7] starts a 40-frame spawn flash.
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
	/**
	 * Returns the float offset of the highest free particle slot, or -1 when every slot from 0 to
	 * m_MostParticles is in use.
	 */
	public final int p_FreeParticle(){
		int t_fc;
		int t_fn;
		t_fc=-1;
		t_fn=0;
		while(t_fn<=m_MostParticles){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
			t_fn=t_fn+1;
		}
		return t_fc;
	}
	/**
	 * Starts a particle flying from (t_fx, t_fy); a direction or power of -3717 picks a random
	 * value. Direction 0 moves up the screen and 90 moves right, because x uses sine and y uses
	 * negative cosine. Life begins between 0.7 and 1.3 and falls by 0.01 per frame in
	 * p_DoParticles, about 70 to 130 frames.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		int t_ff;
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}

	/**
	 * Queues a line record; offsets 4 and 5 hold the second end point instead of a size.
	 */
	public final int p_Line(float t_fx, float t_fy, float t_fx2, float t_fy2) {
		if (m_sprtup < 37500 - 15) {
			m_sprt[m_sprtup] = -3715.0f;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = 0.0f;
			m_sprt[m_sprtup + 4] = t_fx2;
			m_sprt[m_sprtup + 5] = t_fy2;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = (float)(m_J_Blend);
			m_sprtup += 15;
		}
		return 0;
	}

	/**
	 * Like p_ThrowParticle, but with explicit velocity and lifetime: life is stored as t_flife+1,
	 * t_fparam at offset 9 gives the frame or shown value, and t_fparam2 at offset 8 gives the
	 * ink.
	 */
	public final int p_AddParticle(int t_type, float t_fx, float t_fy, float t_vx, float t_vy, int t_fparam, int t_fparam2, int t_flife) {
		int t_pOffset = p_FreeParticle();
		if (t_pOffset > -1) {
			m_Part[t_pOffset] = (float)(t_type);
			m_Part[t_pOffset + 1] = t_fx;
			m_Part[t_pOffset + 2] = t_fy;
			m_Part[t_pOffset + 3] = t_vx;
			m_Part[t_pOffset + 4] = t_vy;
			m_Part[t_pOffset + 5] = p_Rand(0.0f, 360.0f);
			m_Part[t_pOffset + 6] = bb_random.g_Rnd2(-7.0f, 7.0f);
			m_Part[t_pOffset + 7] = (float)(t_flife + 1);
			m_Part[t_pOffset + 8] = (float)(t_fparam2);
			m_Part[t_pOffset + 9] = (float)(t_fparam);
		}
		return 0;
	}

	/**
	 * Adds points and floats a yellow (ink 3) number upward at a quarter pixel per frame. Its life
	 * of 1 lasts about 100 frames, so it rises about 25 pixels.
	 */
	public final int p_Gimme(int t_score, float t_scrX, float t_scrY) {
		m_Score += t_score;
		p_AddParticle(99, t_scrX, t_scrY, 0.0f, -0.25f, t_score, 3, 0);
		return 0;
	}

	/**
	 * Moves, ages and draws every live particle relative to the camera. Type 2 slows sideways and
	 * falls; types 1 to 9 draw as particle image frames, and type 99 draws its value as text
	 * without rotation. Alpha follows remaining life, capped at 1, and a slot frees once life goes
	 * below 0.
	 */
	public final int p_DoParticles() {
		p_ResetDraw();
		for (int t_pc = 0; t_pc <= m_MostParticles; t_pc++) {
			int t_offset = t_pc * 10;
			if (m_Part[t_offset] > 0.0f) {
				m_Part[t_offset + 1] += m_Part[t_offset + 3];
				m_Part[t_offset + 2] += m_Part[t_offset + 4];
				m_Part[t_offset + 5] += m_Part[t_offset + 6];
				p_SetRot(m_Part[t_offset + 5]);
				if (m_Part[t_offset] == 99.0f) {
					p_SetRot(0.0f);
				}
				if (m_Part[t_offset] == 2.0f) {
					m_Part[t_offset + 3] *= 0.95f;
					m_Part[t_offset + 4] += 0.2f;
				}
				p_Alpha(m_Part[t_offset + 7]);
				if (m_Part[t_offset + 7] > 1.0f) {
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f, -3717.0f);
				m_J_R = 255.0f;
				m_J_G = 255.0f;
				m_J_B = 255.0f;
				p_Ink((int)(m_Part[t_offset + 8]), 1);
				if (m_Part[t_offset] > 0.0f && m_Part[t_offset] < 10.0f) {
					p_DrawImg(96, m_Part[t_offset + 1] - m_scrx, m_Part[t_offset + 2] - m_scry, m_Part[t_offset + 9]);
				}
				if (m_Part[t_offset] == 99.0f) {
					p_Text(m_Part[t_offset + 1] - m_scrx, m_Part[t_offset + 2] - m_scry, String.valueOf((int)(m_Part[t_offset + 9])), 1.0f, 1.0f, 0);
				}
				m_Part[t_offset + 7] -= 0.01f;
				if (m_Part[t_offset + 7] < 0.0f) {
					m_Part[t_offset] = 0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}

	public final String p_Nth(int t_num) {
		String t_nth = "";
		if (t_num == 1) {
			t_nth = "1st";
		} 
		else if (t_num == 2) {
			t_nth = "2nd";
		} 
		else if (t_num == 3) {
			t_nth = "3rd";
		} 
		else if (t_num == 4) {
			t_nth = "4th";
		} 
		else if (t_num == 5) {
			t_nth = "5th";
		} 
		else if (t_num == 6) {
			t_nth = "6th";
		} 
		else if (t_num == 7) {
			t_nth = "7th";
		} 
		else if (t_num == 8) {
			t_nth = "8th";
		} 
		else if (t_num == 9) {
			t_nth = "9th";
		} 
		else if (t_num == 10) {
			t_nth = "10th";
		}
		return t_nth;
	}
	/**
	 * One frame of play: eases the camera, drifts the stars, reads control, moves the player,
	 * spawns, steers and draws enemies, runs emitters whose beams reach the player and destroy
	 * enemies along them, updates particles and draws the HUD. The order matters: beam collisions
	 * see positions already updated this frame, and the game-over flag is set only after all of
	 * them.
	 */
	public final int p_Game(){
       //Clear the background
		this.p_DoBG(0,0,0, 1.0f);
		//Smooth the scroll
        float dx=(m_scrx-m_aimx)/8.0f;
        // The camera closes one eighth of the gap to its aim each frame.
        float dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=dx;
        m_scry-=dy;
        this.p_ResetDraw();
		this.p_DoStars(-0.3f,0.0f);
        //--
        this.p_AnalogueControl();
        //--
		this.p_ResetDraw();
		// The same factor scales movement per unit of velocity and the braking per frame, so full
		// speed 8 moves 3.2 pixels per frame.
		float speed=0.4f;
        // Play stops while paused: nothing below moves, spawns, ages or scores.
        // Position moves by the previous frame's velocity before this frame's input is added.
        if(m_Paused==0){
           m_plr[1]=m_plr[1]+m_plr[3]*speed;
           m_plr[2]=m_plr[2]+m_plr[4]*speed;
           m_plr[3]=m_plr[3]+m_ControlX*0.5f;
           m_plr[4]=m_plr[4]+m_ControlY*0.5f;
           m_s=8;
           if (m_plr[3]>m_s){m_plr[3]=m_s;}
           if (m_plr[3]<-m_s){m_plr[3]=-m_s;}
           if (m_plr[4]>m_s){m_plr[4]=m_s;}
           if (m_plr[4]<-m_s){m_plr[4]=-m_s;}
           // Below 0.2 input on an axis, velocity on that axis brakes by 0.4 per frame down to
           // zero.
           if (bb_math.g_Abs2(m_ControlX)<0.2f){
              if(m_plr[3]>0.0f){m_plr[3]=m_plr[3]-speed;if(m_plr[3]<0.0f){m_plr[3]=0.0f;}}
              if(m_plr[3]<0.0f){m_plr[3]=m_plr[3]+speed;if(m_plr[3]>0.0f){m_plr[3]=0.0f;}}
           }
           if (bb_math.g_Abs2(m_ControlY)<0.2f){
              if(m_plr[4]>0.0f){m_plr[4]=m_plr[4]-speed;if(m_plr[4]<0.0f){m_plr[4]=0.0f;}}
              if(m_plr[4]<0.0f){m_plr[4]=m_plr[4]+speed;if(m_plr[4]>0.0f){m_plr[4]=0.0f;}}
           }
           // At the 32-pixel border the player stops at the edge and rebounds inward at half
           // speed.
           if (m_plr[1]<32.0f){m_plr[1]=32.0f;m_plr[3]=(bb_math.g_Abs2(m_plr[3])*0.5f);}
           if (m_plr[2]<32.0f){m_plr[2]=32.0f;m_plr[4]=(bb_math.g_Abs2(m_plr[4])*0.5f);}
           if (m_plr[1]>bb_.g_jscrw-32.0f){m_plr[1]=bb_.g_jscrw-32.0f;m_plr[3]=-bb_math.g_Abs2(m_plr[3])*0.5f;}
           if (m_plr[2]>bb_.g_jscrh-32.0f){m_plr[2]=bb_.g_jscrh-32.0f;m_plr[4]=-bb_math.g_Abs2(m_plr[4])*0.5f;}
        }
//Draw the player
        m_s=bb_app.g_Millisecs()/40;
        m_s=m_s%6;
        if (m_s<0){m_s=0;}
        if (m_s>5){m_s=5;}
        if (m_plr[7]>0.0f){this.p_DrawImg(1,m_plr[1],m_plr[2], m_s+9);}
        
//Draw the recovery effect after a hit
        if (m_plr[8]>0.0f && m_plr[7]>0.0f){
           if(m_Paused==0){m_plr[8]=m_plr[8]-1.0f;}
           this.p_SetRot(bb_app.g_Millisecs()/8.0f);
           this.p_SetSize(0.8f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
           this.p_SetRot(-(bb_app.g_Millisecs()/5.0f));
           this.p_SetSize(1.0f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
           this.p_SetRot(bb_app.g_Millisecs()/3.0f);
           this.p_SetSize(1.2f+m_plr[8]/120.0f,-3717.0f);
           this.p_DrawImg(1,m_plr[1],m_plr[2], 32.0f);
        }
        
//Update and draw the grid entries
        if(m_Paused==0){this.p_Trundle();}
        // Setting g_Seed from the clock means random draws after this point start from the same
        // seed throughout each 70 ms window.
        bb_random.g_Seed=(bb_app.g_Millisecs()/70);
        this.p_ResetDraw();
        for(m_n=0;m_n<=250;m_n++){
            m_i=m_n*10;
            if(m_grid[m_i]>0.0f){
               //This is a live grid entry, so move it
               if(m_Paused==0){
                  m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
                  m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
                  m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6])%360.0f;
                  // The animation phase wraps below 4, and rotation wraps below 360.
                  m_grid[m_i+7]=(m_grid[m_i+7]+m_grid[m_i+8])%4.0f;
                  //Steer towards the player
                  if (m_plr[1]<m_grid[m_i+1]){m_grid[m_i+3]=m_grid[m_i+3]-bb_random.g_Rnd2(0.02f,0.07f);}
                  if (m_plr[2]<m_grid[m_i+2]){m_grid[m_i+4]=m_grid[m_i+4]-bb_random.g_Rnd2(0.02f,0.07f);}
                  if (m_plr[1]>m_grid[m_i+1]){m_grid[m_i+3]=m_grid[m_i+3]+bb_random.g_Rnd2(0.02f,0.07f);}
                  if (m_plr[2]>m_grid[m_i+2]){m_grid[m_i+4]=m_grid[m_i+4]+bb_random.g_Rnd2(0.02f,0.07f);}
               }
               // Enemy speed is capped at 3 per axis; the random steering nudges of 0.02 to 0.07
               // per frame would otherwise build up without limit.
               m_s=3;
               if (m_grid[m_i+3]<-m_s){m_grid[m_i+3]=-m_s;}
               if (m_grid[m_i+3]>m_s){m_grid[m_i+3]=m_s;}
               if (m_grid[m_i+4]<-m_s){m_grid[m_i+4]=-m_s;}
               if (m_grid[m_i+4]>m_s){m_grid[m_i+4]=m_s;}
               //Draw sprite
               m_s=(int)(m_grid[m_i+7]);
               this.p_SetRot(m_grid[m_i+5]);
               m_s=m_s%4;
               if (m_s<0){m_s=m_s+4;}
               // The frame is the phase plus type times 4 plus 12: type 1 uses frames 16 to 19 and
               // type 4 uses frames 28 to 31. A second, larger copy at alpha 0.2 draws a glow.
               m_s=(int)(m_s+(m_grid[m_i]*4.0f)+12.0f);
               this.p_SetSize(1.0f,-3717.0f);
               this.p_Alpha(0.95f);
               this.p_DrawImg(1,m_grid[m_i+1],m_grid[m_i+2], m_s);
               this.p_SetSize(1.2f,-3717.0f);
               this.p_Alpha(0.2f);
               this.p_DrawImg(1,m_grid[m_i+1],m_grid[m_i+2], m_s);
               //Check collision
               if (bb_math.g_Abs2((m_grid[m_i+1]+2000.0f)-(m_plr[1]+2000.0f))<16.0f){
                  if (bb_math.g_Abs2((m_grid[m_i+2]+2000.0f)-(m_plr[2]+2000.0f))<16.0f){
                     if (m_plr[7]>0.0f && m_plr[8]<1.0f){
                    	//Remove this entry
                        m_grid[m_i]=0.0f;
                        //Decrement energy
                        m_plr[7]=m_plr[7]-3.0f;
                        // Each hit costs 3 energy from a start of 10, so energy goes 7, 4, 1, then
                        // -2; the fourth hit ends the game, plays the other sound and stops the
                        // music.
                        m_plr[8]=150.0f;
                        if (m_plr[7]>0.0f){this.p_PlaySFX(2,1.0f,1.0f,0.0f);}
                        if (m_plr[7]<1.0f) {
                        	this.p_PlaySFX(3,1.0f,1.0f,0.0f);
                        	//Stop the music
                            this.p_StopTune();
                        }
                        //Add debris
                        m_e=0;
                        // Debris is two rings of 16 particles: fast ones every 22.5 degrees, and
                        // slow ones halfway between.
                        while(m_e<=15){
                           this.p_ThrowParticle(m_plr[1],m_plr[2], 1, this.p_Rand(1.0f, 3.0f),22.5f*m_e, bb_random.g_Rnd2(6.0f,8.0f));
                           this.p_ThrowParticle(m_plr[1],m_plr[2], 1, this.p_Rand(1.0f, 3.0f),11.25f+(m_e*22.5f), bb_random.g_Rnd2(2.0f,4.0f));
                           m_e=m_e+1;
                        }//endwhile
                     }//endif - energy
                  }//endif - collision y
               }//endif - collision x
            }//endif - live
        }//endfor
//--
//Draw the emitters and their lines
        this.p_ResetDraw();
        for(m_n=1;m_n<=10;m_n++){
           m_r=(int)(bb_random.g_Rnd2(0.0f,5.0f));
           m_i=m_n*10+100;
           if (m_plr[m_i]>0.0f){
               dx=m_plr[m_i+1];
               dy=m_plr[m_i+2];
               if(m_Paused==0){m_plr[m_i]=m_plr[m_i]-1.0f;}
               // The frame climbs from 0 to 7 as life runs out: at full life 8 clamps to 7, giving
               // frame 0, and at half of 600 it gives 4, so frame 3.
               m_s=(int)(m_plr[m_i]*8.0f/m_plr[m_i+9]);
               if (m_s<0){m_s=0;}
               if (m_s>7){m_s=7;}
               m_s=7-m_s;
               //Draw
               this.p_ResetDraw();
               // Spin grows by one degree every four frames from the emitter's base angle; the
               // spawn flash then shrinks from scale 1 as [7] counts down from 40.
               float rot=(m_plr[m_i+9]-m_plr[m_i])/4.0f;
               rot+=m_plr[m_i+8];
               this.p_SetRot(rot);
               this.p_DrawImg(1,dx,dy, m_s);
               if (m_plr[m_i+7]>0.0f){
                    this.p_SetSize(m_plr[m_i+7]/40.0f,-3717.0f);
                    this.p_SetRot(16.0f*rot);
                    this.p_DrawImg(85, dx, dy, 2.0f);
               }
               m_plr[m_i+7]=m_plr[m_i+7]-1.0f;
               //A faint spinning overlay
               this.p_Alpha(0.15f);
               this.p_SetSize(0.75f,-3717.0f);
               this.p_SetRot(-(4.0f*rot));
               this.p_DrawImg(85, dx, dy, 3.0f);
               this.p_Alpha(1.0f);
               // The needle makes eight full turns over the emitter's life, since fx is an eighth
               // of the starting life.
               float fx=m_plr[m_i+9]/8.0f;
               this.p_SetRot((m_plr[m_i]/fx)*360.0f+rot);
               this.p_DrawImg(1,dx,dy, 8.0f);
               // dx and dy become the offset from the player to the emitter, so atan2(-dx, dy) is
               // the heading from emitter to player in this code's convention, where x follows
               // sine and y follows negative cosine.
               dx-=m_plr[1];
               dy-=m_plr[2];
               //Get angle and distance to the player
               float ang=(float)(Math.atan2(-dx, dy)*bb_std_lang.R2D);
               float dist=(float)Math.sqrt(dx*dx+dy*dy);
               // [5] drives the crackle sound: it resets once the player is over 90 pixels away,
               // plays one sound on first contact, then after 20 frames has a one-in-three chance
               // each frame of another sound and a restart of the count.
               if (dist>90.0f){m_plr[m_i+5]=0.0f;}
               if (dist>4.0f && dist<90.0f && m_plr[7]>0.0f && m_Paused==0){
                  if (m_plr[m_i+5]==0.0f){
                    m_plr[m_i+5]=1.0f;
                    this.p_PlaySFX(11,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                  }
                  if (m_plr[m_i+5]>0.0f){
                     m_plr[m_i+5]=m_plr[m_i+5]+1.0f;
                     if (m_plr[m_i+5]>20.0f && bb_random.g_Rnd2(0.0f, 3.0f)<1.0f){
                        m_plr[m_i+5]=1.0f;
                        this.p_PlaySFX(this.p_Rand(12.0f, 13.0f),bb_random.g_Rnd2(0.7f,1.3f),0.5f,0.0f);
                     }
                  }
                  dx=m_plr[m_i+1];
                  dy=m_plr[m_i+2];
                  // The perpendicular unit is 0.8 long, so the five strands of each segment sit at
                  // offsets of plus and minus 1.2, plus and minus 0.6, and 0.
                  float fx2=dx;
                  float fy2=dy;
                  //Offset perpendicular to the line direction
                  fx=(float)Math.sin((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  float fy=-(float)Math.cos((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  this.p_ResetDraw();
                  //Jagged line towards the player, then on past it
                  m_m=0;
                  // Fifteen segments, each a ninth of the distance long, bent randomly by up to 18
                  // degrees and by up to 30 after the ninth. The ninth segment ends exactly on the
                  // player, and the rest continue past by two thirds of the distance again.
                  while(m_m<=14){
                    m_s=6;
                    if (m_m>8){m_s=10;}
                    rot=this.p_Rand(-m_s, m_s)*3;
                    dx+=(float)Math.sin((ang+rot)*bb_std_lang.D2R)*(dist/9.0f);
                    dy-=(float)Math.cos((ang+rot)*bb_std_lang.D2R)*(dist/9.0f);
                    if (m_m==8){dx=m_plr[1]; dy=m_plr[2];}
                    this.p_SetCol(0.0f,bb_random.g_Rnd2(40.0f,120.0f),bb_random.g_Rnd2(200.0f,255.0f),bb_random.g_Rnd2(0.5f,0.8f));
                    this.p_Line(fx2-1.5f*fx, fy2-1.5f*fy, dx-1.5f*fx, dy-1.5f*fy);
                    this.p_Line((1.5f*fx)+fx2, (1.5f*fy)+fy2, (1.5f*fx)+dx, (1.5f*fy)+dy);
                    this.p_SetCol(100.0f,bb_random.g_Rnd2(100.0f,180.0f),bb_random.g_Rnd2(220.0f,255.0f),bb_random.g_Rnd2(0.7f,0.9f));
                    this.p_Line(fx2-0.75f*fx, fy2-0.75f*fy, dx-0.75f*fx, dy-0.75f*fy);
                    this.p_Line((0.75f*fx)+fx2, (0.75f*fy)+fy2, (0.75f*fx)+dx, (0.75f*fy)+dy);
                    this.p_SetCol(180.0f,bb_random.g_Rnd2(200.0f,220.0f),bb_random.g_Rnd2(240.0f,255.0f),bb_random.g_Rnd2(0.9f,1.0f));
                    this.p_Line(fx2, fy2, dx, dy);
                    //Check collision
                    for(m_e=0;m_e<=250;m_e++){
                       // Any enemy within 8 pixels of a segment end is destroyed for 5 points,
                       // with a sound and four fast debris particles.
                       if(m_grid[m_e*10]>0.0f){
                          if (bb_math.g_Abs2((m_grid[(m_e*10)+1]+2000.0f)-(2000.0f+dx))<8.0f){
                             if (bb_math.g_Abs2((m_grid[(m_e*10)+2]+2000.0f)-(2000.0f+dy))<8.0f){
                                 //Remove this entry
                                 m_grid[m_e*10]=0.0f;
                                 //Award points
                                 this.p_Gimme(5,m_grid[(m_e*10)+1], m_grid[(m_e*10)+2]);
                                 //Add debris
                                 this.p_PlaySFX(this.p_Rand(4.0f, 10.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                                 for(m_t=0;m_t<=3;m_t++){
                                    this.p_ThrowParticle(m_grid[(m_e*10)+1],m_grid[(m_e*10)+2], 1, this.p_Rand(1.0f, 9.0f),m_t*90, bb_random.g_Rnd2(10.0f,15.0f));
                                 }
                             }
                          }
                       }
                    }
                    fx2=dx;
                    fy2=dy;
                    m_m=m_m+1;
                  }//endwhile
                  //Second line, in the opposite direction
                  dx=m_plr[m_i+1];
                  dy=m_plr[m_i+2];
                  fx2=dx;
                  fy2=dy;
                  fx=(float)Math.sin((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                  fy=-(float)Math.cos((90.0f+ang)*bb_std_lang.D2R)*0.8f;
                    for(m_m=0;m_m<=10;m_m++){
                        m_s=12;
                        rot=this.p_Rand(-m_s, m_s)*3;
                        dx+=(float)Math.sin((ang+rot+180.0f)*bb_std_lang.D2R)*(dist/9.0f);
                        dy-=(float)Math.cos((ang+rot+180.0f)*bb_std_lang.D2R)*(dist/9.0f);
                        this.p_SetCol(bb_random.g_Rnd2(200.0f,255.0f),bb_random.g_Rnd2(40.0f,120.0f),0.0f,bb_random.g_Rnd2(0.5f,0.8f));
                        this.p_Line(fx2-1.5f*fx, fy2-1.5f*fy, dx-1.5f*fx, dy-1.5f*fy);
                        this.p_Line((1.5f*fx)+fx2, (1.5f*fy)+fy2, (1.5f*fx)+dx, (1.5f*fy)+dy);
                        this.p_SetCol(bb_random.g_Rnd2(220.0f,255.0f),bb_random.g_Rnd2(100.0f,180.0f),100.0f,bb_random.g_Rnd2(0.7f,0.9f));
                        this.p_Line(fx2-0.75f*fx, fy2-0.75f*fy, dx-0.75f*fx, dy-0.75f*fy);
                        this.p_Line((0.75f*fx)+fx2, (0.75f*fy)+fy2, (0.75f*fx)+dx, (0.75f*fy)+dy);
                        this.p_SetCol(bb_random.g_Rnd2(240.0f,255.0f),bb_random.g_Rnd2(200.0f,220.0f),180.0f,bb_random.g_Rnd2(0.9f,1.0f));
                        this.p_Line(fx2, fy2, dx, dy);
                        //Collision
                        for(m_e=0;m_e<=250;m_e++){
                           if(m_grid[m_e*10]>0.0f){
                              if (bb_math.g_Abs2((m_grid[(m_e*10)+1]+2000.0f)-(2000.0f+dx))<8.0f){
                                 if (bb_math.g_Abs2((m_grid[(m_e*10)+2]+2000.0f)-(2000.0f+dy))<8.0f){
                                     //Remove this entry
                                     m_grid[m_e*10]=0.0f;
                                     //Award points
                                     this.p_Gimme(15,m_grid[(m_e*10)+1], m_grid[(m_e*10)+2]);
                                     //Add debris
                                     this.p_PlaySFX(this.p_Rand(4.0f, 10.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                                     for(m_t=0;m_t<=3;m_t++){
                                        this.p_ThrowParticle(m_grid[(m_e*10)+1],m_grid[(m_e*10)+2], 1, this.p_Rand(1.0f, 9.0f),m_t*90, bb_random.g_Rnd2(10.0f,15.0f));
                                     }
                                 }
                              }
                           }
                        }
                        fx2=dx;
                        fy2=dy;
                    }//endfor
               }//endif 4<d<90
           }//endif >0
        }//endfor
//--
        //The player is out of energy
        if (m_plr[7]<1.0f){
            m_EndofGame=1;
        }
//--
        // Do particles
        this.p_DoParticles();
//--
//Draw the HUD
    //Smooth score
    m_ShowScore-=(m_ShowScore-m_Score)/6;
    // The shown score closes a sixth of the gap using integer division, and snaps within 6: from 0
    // toward 100 it shows 16, then 30.
    if (bb_math.g_Abs(m_ShowScore-m_Score)<6){m_ShowScore=m_Score;}
    if(m_ScreenshotMode==0){
       this.p_ResetDraw();
       m_y=32;
       this.p_SetCol(255.0f,255.0f,255.0f,0.5f);
       // The energy bar is 20 pixels per point of energy, so full energy of 10 fills the 200-pixel
       // track.
       this.p_Rect(bb_.g_jscrw/2.0f-101.0f,m_y-1, 202.0f, 10.0f);
       this.p_SetCol(0.0f,0.0f,0.0f,0.3f);
       this.p_Rect(bb_.g_jscrw/2.0f-100.0f,m_y, 200.0f, 8.0f);
       if (m_plr[7]>0.0f){
           this.p_SetCol(0.0f,255.0f,0.0f,0.6f);
           this.p_Rect(bb_.g_jscrw/2.0f-100.0f,m_y, m_plr[7]*20.0f, 8.0f);
       }
//------
       this.p_ResetDraw();
       this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
       this.p_SetSize(2.0f,-3717.0f);
       this.p_Text(bb_.g_jscrw/2.0f,28.0f,this.p_rstr(m_ShowScore, 8, "0"), 1.0f, 1.0f, 0);
       //Print the closest high score
       this.p_ResetDraw();
       this.p_SetCol(255.0f,255.0f,100.0f,0.8f);
       // Walks up from rank 10 and stops at the first entry the score has not beaten, showing that
       // entry as the next target. With 500, 300, 100 and zeros and a score of 150, it shows "2nd
       // 00000300".
       m_a=9;
       m_b=m_High[((m_GameType-1)*10)+9];
       for(m_m=9;m_m>=1;m_m--){
           if(m_Score>m_High[((m_GameType-1)*10)+m_m] || m_High[((m_GameType-1)*10)+m_m]==0){
               m_a=m_m-1;
               m_b=m_High[((m_GameType-1)*10) + (m_m-1)];
           }
       }
       this.p_SetSize(1.0f,-3717.0f);
       this.p_Text(bb_.g_jscrw/2.0f,10.0f,this.p_Nth(m_a+1)+" "+this.p_rstr(m_b, 8, "0"), 1.0f, 1.0f, 0);
    }
//------
    return 0;
	}
	/**
	 * Queues the image and returns 1 if a pointer is down and any touch lies within half the
	 * image's logical size around (t_fx, t_fy). Icon 97 at scale 2 answers within 32 pixels each
	 * way.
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
	/**
	 * Pause overlay: dims the game in proportion to how far the panel has slid in, slides it 24
	 * pixels per frame, and offers quit on the left, resume in the centre and options on the right
	 * by touch or by keyboard focus. On g_isOuya it adds an overscan slider.
	 */
	public final int p_PauseMenu(){
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// The slide out ends the pause once the panel is above -32, so play resumes before it is
		// fully off screen.
		if(m_PausedMove==-1 && m_PausedIn<-32){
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
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// A tap on the slider flips between the extremes: a margin over 1 becomes 1, then a
			// margin under 32 becomes 96. From 64 it goes to 1, from 1 to 96, and from 16 ends at
			// 96.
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
			// L1 and R1 step the margin by 16 within 1 to 96. The marker moves 2.67 pixels per
			// unit, so 96 spans the 256-pixel track.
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
		// Tapping resume keeps m_Paused at 1 while the panel slides out; the slide clears it.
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
		// Quitting clears the pause at once and sets m_EndofGame, so p_GameOver takes over on this
		// update.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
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
		// Back while paused resumes play.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Handles pausing during play. Back, or button 13 on g_isOuya, opens the pause overlay
	 * (because && binds before ||, button 13 counts only on g_isOuya), and so does tapping the
	 * corner pause button. The overlay is then run each frame while paused.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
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
	/**
	 * Stops any playing track, then starts sfx/<name>.ogg only when the sound mode includes music
	 * (1 or 3).
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		String t_2=("sfx/"+t_fname+".")+"ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_2,t_floop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Re-scatters all stars with random frames, positions, depths and spins; a count from 1 to 499
	 * also replaces m_MostStars.
	 */
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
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
	/**
	 * Frees every particle slot, first replacing m_MostParticles when given a count from 1 to 499.
	 */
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
	/**
	 * Zeroes entries 0 to 499 of m_plr, which clears the player, the timers and the emitter slots.
	 */
	public final int p_ResetPlayers(){
		for(m_n=0;m_n<=499;m_n=m_n+1){
			m_plr[m_n]=0.0f;
		}
		return 0;
	}
	/**
	 * Sets up a new game (entered through mode 11) and switches to mode 10: clears score, flags,
	 * camera, particles, player and enemies, centres the player with 10 energy, and sets
	 * first-enemy delay and interval by game type: 360 and 250, 200 and 150, or 0 and 50.
	 */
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
	/**
	 * Returns the rank the current score reaches in its type's top ten, and leaves that rank in
	 * m_n (0 when it reaches none) for p_GameOver. Equal scores count as reaching the rank, so
	 * after p_LoadMenu inserts the score, its own entry gives its position.
	 */
	public final String p_MyNth(){
		String t_fout="";
		int t_3=0;
		m_n=0;
		for(m_m=0;m_m<=9;m_m=m_m+1){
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
		return t_fout;
	}
	/**
	 * Game-over animation. While m_Ending is above 0 it holds both input locks, fades in a dark
	 * overlay up to 0.7, slides two bars and the words in, and shows the reached rank. In mode 10
	 * the counter climbs to 90, then switches to mode 2 so p_LoadMenu records the score; back on
	 * the menu the counter drops by 2 per frame from 75, fading the screen out.
	 */
	public final int p_GameOver(){
		float t_floaty=.0f;
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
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
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f,0);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f,0);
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
	// Draws the rectangle and reports whether any active touch lies within it (with some slack).
	public final int p_Touch( float t_fx,float t_fy,float t_fw,float t_fh ){
		// The hit area reaches 6 pixels past the left and top edges and 12 past the right and
		// bottom, so an area drawn at x from 100 to 300 answers from 94 to 312.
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
	 * Credits screen, which animates in as m_CreditsIn rises to 30. It draws a grid of square
	 * cells that fly in from outside, coloured border cells, a test-card image, scrolling credit
	 * lines and four corner dials with screen sizes and frame rates. Any pointer press, or buttons
	 * 15, 10 or 11, closes it.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		// Square cells sized by the larger twelfth of the screen: 480 by 320 gives 40-pixel cells,
		// 12 columns, 8 rows, and no centring offset.
		float t_gw=bb_.g_jscrw / 12.0f;
		float t_gh=bb_.g_jscrh / 12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw / t_gw);
		m_credy=(int)(bb_.g_jscrh / t_gh);
		float t_cx=bb_.g_jscrw / 2.0f - (float)m_credx * t_gw * 0.5f;
		float t_cy=bb_.g_jscrh / 2.0f - (float)m_credy * t_gh * 0.5f;
		m_p=30-m_CreditsIn;
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			t_gz=t_gw * ((float)(m_CreditsIn) / 20.0f);
		}
		float t_dx=0.0f;
		float t_dy=0.0f;
		m_x=0;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				// Distance from the middle column, with values below 1 moved down one so no column
				// gets 0; each column is pushed out by m_p times q times |q|. With 12 columns,
				// column 5 has q of -2 and starts 120 pixels left when m_p is 30.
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
					// Colour ramps along the border reach 255 halfway across: with 12 columns each
					// step adds 51.2, so column 6 saturates. Each edge mixes these ramps
					// differently.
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
					// Corner cells keep only their black base; the other border cells get a
					// coloured inset.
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
		p_DrawImg(91,bb_.g_jscrw / 2.0f,bb_.g_jscrh / 2.0f-(float)(m_p*24),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Credit lines scroll and fade exactly as in the menu's badges panel, with up and down
		// speeding the scroll.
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
			float t_fp=bb_math.g_Abs2(((float)(m_n*16) + m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB) % m_t;
			if(m_m<0){
				m_m=m_t+m_m;
			}
			p_Text(bb_.g_jscrw / 2.0f+24.0f,bb_.g_jscrh / 2.0f-(float)(m_p*24)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
			m_n+=1;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f, -3717.0f);
		t_dx=bb_.g_jscrw / 2.0f;
		t_dy=(float)(m_credy-1) * t_gh+(float)(m_p * 4)+t_cy;
		p_DrawImg(98,t_dx,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn)/30.0f);
		// Dials sit one and a half cells in from each corner and slide in from outside while m_p
		// shrinks. The last one turns green once the remote check has succeeded (g_J_On_Able).
		t_dx=t_cx+t_gw * 1.5f-(float)(m_p * 6);
		t_dy=t_cy+t_gh * 1.5f-(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsua),0.8f,0.8f,0);
		t_dx=t_cx+t_gw * (float)(m_credx-1.5f)+(float)(m_p * 6);
		t_dy=t_cy+t_gh * 1.5f-(float)(m_p * 3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)(Math.floor(bb_.g_jscrw))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)(Math.floor(bb_.g_jscrh))),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsra),0.8f,0.8f,0);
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
	/**
	 * Options panel. It holds every other screen's input locks for as long as it runs and uses its
	 * own locks, which stay set until the slide-in finishes. It offers back, sound mode, iCade
	 * (except on g_isOuya), credits (when not paused) and quit (g_isOuya, not paused); each row
	 * reacts to touch or to any action button while focused.
	 */
	public final int p_OptionBox(){
		//Box + Colour
		p_ResetDraw();
		//Nub Selection
		if(bb_.g_isOuya==1){
			// On g_isOuya, small corner brackets mark the visible edges so overscan can be judged.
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
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel slides from 720 pixels down (30 times 24) to the top as m_OptionsIn goes from
		// 0 to 30.
		p_Rect(50.0f,-(m_OptionsIn-30)*24,bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		// The cog is the back control, as is the back key; leaving saves the settings.
		m_a=p_Button(95,m_x,m_y,m_s);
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
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,m_y-8,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,m_y-8,256.0f,16.0f)!=0 && m_Omdis==0){
				m_Omdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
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
		// m_o counts rows as they are laid out, so the number of rows the focus can reach follows
		// which rows are present.
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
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
		// With music streaming, presses cycle through off, effects plus music, effects only and
		// music only (0, 1, 2, 3, 0), stopping the track when music is left out and starting it
		// again during play. Without streaming, presses toggle between 0 and 1.
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusicStream==1){
				m_Set[5]=(m_Set[5]+1)%4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
					p_PlayTune("Playful",1);
				}
			}
			if(bb_.g_HasMusicStream==0){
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
			// Flipping the flag, then calling p_iCade with the new value, enables or disables
			// keyboard capture to match, and the overrides are cleared so no button stays held.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				//Clear iCade Buttons
				m_n=0;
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
			// Choosing credits closes options and hands over to the credit box with this panel's
			// locks cleared.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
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
			// With the back row focused, buttons 15, 10 or 11 close the panel and save.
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
		// This panel's key lock clears only when every mapped button on every controller is
		// released.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Loads sfx/NNN.wav into slot t_fs, zero-padded to three digits: 7 loads "sfx/007.wav" and 12
	 * loads "sfx/012.wav".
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
	 * Loads one asset per update so the spinner keeps moving: images, the font and sounds over
	 * steps 1 to 28, and the 29th update resets m_J_Loader to 0, which lets p_OnUpdate run the
	 * game screens. The retina level is recomputed first, because a resize in p_OnRender can
	 * restart loading at a new size.
	 */
	public final int p_Loader(){
		//Loading System for Game
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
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
		// The increment runs only while loading, so the reset to 0 in the final step stays.
		if(m_J_Loader>0){
			m_J_Loader+=1;//Loader
		}
		// The spinner screen is queued on every loading step.
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Button test using only touch slot 0. The product of 0/1 factors is 1 only when the touch is
	 * inside the image box and a pointer is down; p_OnUpdate uses it to drag the pad.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		return ((m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)?1:0)*((m_tx[t_fn]<(m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)+t_fx)?1:0)*((m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)?1:0)*((m_ty[t_fn]<(m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)+t_fy)?1:0)*(((m_mdAll>0)?1:0));
	}
	/**
	 * Returns "name|description" for a badge id; only id 0 has text.
	 */
	public final String p_BadgeID(int t_fn){
		String t_badge="";
		if(t_fn==0){
			t_badge="Test Badge|This is a Test Badge which has no purpose.";
		}
		return t_badge;
	}
	/**
	 * Returns the part of the badge text before the first '|'.
	 */
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	/**
	 * Shows up to 13 badge popups stacked 34 pixels apart from the bottom. Each slides in 16
	 * pixels per frame from -160, holds, then slides out and frees its slot after 240 frames.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w = 160;
		m_b = 0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b] += 1;
				// slide in, hold, then slide back out
				m_x = (-m_w)+m_BadgeTick[m_b]*16;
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
				p_Rect((float)(m_x),bb_.g_jscrh-(m_b+1)*34,(float)(m_w),32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(m_x+16,4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,m_x+(m_w-16),bb_.g_jscrh-(m_b+1)*34+16,m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b = m_b+1;
		}
		return 0;
	}
	/**
	 * Per-update entry point, in this order: read buttons and debug keys, pump async events, sync
	 * music with pause, convert pointer and touches to logical coordinates, update the input
	 * locks, run the screen for m_GameMode (or the loader), run overlays, parse iCade characters,
	 * then draw the on-screen pad, accelerometer and debug readouts. Game logic reads pad presses
	 * recorded on the previous update, because they are set after it runs.
	 */
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			// Outside g_isOuya, a key hit sets the back override for this update; on g_isOuya a
			// joystick button does.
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
		// This is where the GET started by p_GetURL gets its completion callback.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu = 1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua = (m_fpsua*9+m_fpsu)/10;
		m_lmsu = bb_app.g_Millisecs();
		m_mwx = m_mx;
		m_mwy = m_my;
		// vertical overscan, scaled by the device aspect ratio
		float t_overscanY = bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// The overscan margin is removed, then the result is divided by the render scale from the
		// last p_OnRender. With scale 2.25 and no margin, a mouse x of 450 becomes 200.
		m_mx = (int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my = (int)((bb_input.g_MouseY()-t_overscanY)/m_scaleY);
		// On the first frame of a press the previous position equals the current one, so a new
		// press does not register as a jump from where the pointer last was.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		m_n = 0;
		// Any touch counts as a pointer press, so m_mdAll covers both mouse and touch.
		while(m_n<=9){
			m_td[m_n] = 0;
			m_tx[m_n] = -3717;
			m_ty[m_n] = -3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n] = 1;
				m_tx[m_n] = (int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n] = (int)((bb_input.g_TouchY(m_n)-t_overscanY)/m_scaleY);
				m_mdAll = 1;
			}
			m_n = m_n+1;
		}
		m_md = bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis = 0;
		}
		if(m_mdel>0){
			m_mdel -= 1;
		}
		// On g_isOuya pointer input is ignored entirely, and keypad glyphs are forced.
		if(bb_.g_isOuya==1){
			m_md = 0;
			m_mdAll = 0;
			m_mdis = 0;
			m_mdel = 0;
			m_KeyPadMouse = 1;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis = 0;
		}
		// On the menu, back closes the credits or badges panel; options handles back itself.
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
		if(m_OptionsOn==1){
			m_kdis = 1;
			m_mdis = 1;
		}
		// Screens run only after loading is done; mode 2 records the score and plays a jingle, and
		// the menu resumes on the same update.
		if(m_J_Loader==0){
			int t_mode = m_GameMode;
			if(t_mode==1){
				p_Menu();
			}else{
				if(t_mode==2){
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
			// p_GameOver also runs on the menu so the game-over animation can fade out there.
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1){
				if(m_CreditsOn==1 || m_CreditsIn>0){
					p_CreditBox();
				}
			}
			// The credits and options counters step by one per update toward 30 while open and
			// toward 0 when closed, which drives their slide animations.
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
			// The badges panel width eases by a sixteenth of the gap per update, snapping within
			// 4.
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
				m_a = bb_input.g_GetChar();
				if(m_a<=0){
					continue;
				}
				String t_key = String.valueOf((char)(m_a));
				// Each button has a press letter and a release letter: for example W sets button 0
				// to 2 (held) and E sets it back to 0.
				if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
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
		// Pad presses last exactly one update. Each update clears them here, and the pad code
		// below sets them again while the touch remains.
		m_n = 0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n] = 0;
			}
			m_n = m_n+1;
		}
		// The on-screen pad appears only during play with iCade off. Its saved position is clamped
		// to 32 pixels inside the screen and its size to 0.8 to 2.5, and its four arrows, placed
		// 32 pixels times the scale from the centre, set direction overrides only while not
		// paused.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10] = 32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10] = (int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11] = 32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11] = (int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12] = 8;
			}
			if(m_Set[12]>25){
				m_Set[12] = 25;
			}
			m_DPadX = m_Set[10];
			m_DPadY = (int)(bb_.g_jscrh-(float)(m_Set[11]));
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
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10] = m_tx[0];
					m_Set[11] = (int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e = 0;
					m_f = 0;
				}
				// m_d is minus the finger gap in 16-pixel units. Spreading from 64 to 96 pixels
				// takes it from -4 to -6, adding 2 to m_Set[12], which is +0.2 scale. m_e makes
				// the first two-finger frame only record the baseline.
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
			// Two action buttons mirror the pad on the right side of the screen, 24 pixels times
			// the scale from its mirrored centre.
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10] = 1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11] = 1;
			}
		}
		// Tilt is read relative to the calibrated level and smoothed by a quarter per update,
		// snapping within 0.005. The dot shows it at 20 pixels per unit next to the calibrate
		// button.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX = -(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU -= (m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU -= (m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU = m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU = m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level = bb_input.g_AccelX();
				m_J_AY_Level = bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX = 0.0f;
			m_J_AXU = 0.0f;
			m_J_AY = 0.0f;
			m_J_AYU = 0.0f;
		}
		// The debug readout of FPS and scale moves to mid-left when the accelerometer widget
		// occupies the bottom corner.
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
	/**
	 * Only the request started by p_GetURL is handled. Any non-empty response sets g_J_On_Able,
	 * which the credit box shows with a green dial.
	 */
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able = 1;
			}
		}
	}
}
