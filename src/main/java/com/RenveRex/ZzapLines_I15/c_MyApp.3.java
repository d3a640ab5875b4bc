package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_n = 0;
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan = 0;
	// Queues one 15-float draw record in m_sprt; -3717 marks a rectangle, -3716 an oval.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// 37485 is 37500-15, the last full record. Once the buffer is full, draws are silently
		// dropped.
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
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// Passing -3717 or less changes only the colour and keeps the current alpha.
		if((t_fa)>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if((m_sprtup)<37485){
			// Width and height go in the scale slots, and the frame is 0.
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
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fn=0;
		int t_fo=0;
		t_fn=0;
		while((t_fn)<=9){
			// The bounds are strict, so touches exactly on an edge miss. Any active slot out of
			// ten counts.
			if((m_td[t_fn])!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
			t_fn=t_fn+1;
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)
	{
		// t_fs must be 0..99. Sound plays only when m_Set[5] is 1 or 2.
		if(m_sfx[t_fs]!=null && ((m_Set[5])==1 || (m_Set[5])==2)){
			// Cycles through channel slots 1..23 and then 0, so only 24 of the 33 are used. The
			// sound already on the reused slot is stopped.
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
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt)
	{
		String t_fout="";
		t_fout=t_ftxt;
		m_n=1;
		// Builds t_fd+1 copies of the pad, appends the number and keeps the last t_fd characters.
		// For example, (42,5,"0") gives "00042" and (123456,3,"0") gives "456". This overwrites
		// m_n.
		while((m_n)<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n=m_n+1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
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
		// The measuring loop runs from the prepended space to the second-last index, so it
		// measures one cell per text character. An escaped pair counts once, at 2 wider.
		while((t_fn)<=s.length()-2){
			t_fv=(int)(s.charAt(t_fn))-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			// These advance tweaks must match the table in the draw loop, or centring drifts from
			// the drawn text.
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
			// The int cast truncates the running width at every character.
			t_fwt=(int)((float)(t_fwt)+((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			t_fn=t_fn+1;
		}
		float lineSpan = (t_fcy-1.0f);
		// t_fc scales the shift by half the measured width along the text direction: 0 keeps t_fx
		// as the left edge, 1 centres and 2 right-aligns. t_fcy shifts across the line by
		// (t_fcy-1)/2 glyph heights, so 1 means no vertical shift.
		float centreX = t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float centreY = t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float penX = centreX+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(lineSpan/2.0f);
		float penY = centreY-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(lineSpan/2.0f);
		// The draw loop starts on the prepended space, so the pen moves one cell before the first
		// glyph. The newline reset adds that same cell, which keeps lines aligned.
		t_fsx=penX;
		t_fsy=penY;
		t_fn=0;
		while((t_fn)<=s.length()-1){
			t_fv=(int)(s.charAt(t_fn))-32;
			t_fw=0.0f;
			// Code 140 is an escape. The next character picks an icon glyph from 96 to 108, or 16
			// higher when m_KeyPadMouse is 0, and the icon gets a wider advance.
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
			if(((int)(s.charAt(t_fn)))==92 && ((int)(s.charAt(t_fn+1)))==110){
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				penX=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl))+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				penY=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,penX,penY,(float)(t_fv));
			}
			// A newline leaves t_fv at -32, so it is neither drawn nor advanced. A space (0) is
			// not drawn but still advances.
			if(t_fv>-32){
				penX=penX+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				penY=penY-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
			t_fn=t_fn+1;
		}
		return 0;
	}
	public final int p_SetRot(float t_fr)
	{
		// Stored negated. The drawing maths uses -m_J_Rot, so it works with the caller's angle.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fn=0;
		float t_fda=.0f;
		int t_fo=0;
		// Squared radius of the circle through the box corners. For example, w=h=20 gives 200, a
		// radius of about 14.1. The test includes the edge.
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
		// t_fd is an int, so 0 gives black, 1 gives the palette colour, and 2 or more saturates.
		// For example, (2,1) gives 255,127.5,25.5. Alpha is untouched.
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
}
