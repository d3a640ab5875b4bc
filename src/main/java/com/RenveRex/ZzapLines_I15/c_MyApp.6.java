package com.RenveRex.ZzapLines_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	float m_J_Rot = 0;
	float m_J_R = 0;
	float m_J_G = 0;
	float m_J_B = 0;
	float m_J_A = 0;
	int m_J_Blend = 0;
	int m_Score = 0;
	float m_scrx = 0;
	float m_scry = 0;
	int m_MostParticles = 250;
	// 10 floats per particle: type, x, y, dx, dy, rotation, spin, life, ink, frame/value
	float[] m_Part = new float[5100];

	public final int p_Line(float t_fx, float t_fy, float t_fx2, float t_fy2) {
		// Guard keeps the whole 15-float record in bounds; once the buffer is full, further lines
		// are dropped silently.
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

	public final int p_AddParticle(int t_type, float t_fx, float t_fy, float t_vx, float t_vy, int t_fparam, int t_fparam2, int t_flife) {
		// A negative offset means no free slot, and the particle is dropped.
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
			// The two params go in swapped order: fparam2 becomes the ink, fparam the frame or
			// value.
			m_Part[t_pOffset + 8] = (float)(t_fparam2);
			m_Part[t_pOffset + 9] = (float)(t_fparam);
		}
		return 0;
	}

	public final int p_Gimme(int t_score, float t_scrX, float t_scrY) {
		m_Score += t_score;
		// Type 99 is a score popup rising 0.25 per frame in ink 3.
		p_AddParticle(99, t_scrX, t_scrY, 0.0f, -0.25f, t_score, 3, 0);
		return 0;
	}

	public final int p_DoParticles() {
		p_ResetDraw();
		// Inclusive bound visits 251 slots, so offsets reach 2509, well inside the 5100-float
		// array.
		for (int t_pc = 0; t_pc <= m_MostParticles; t_pc++) {
			int t_offset = t_pc * 10;
			if (m_Part[t_offset] > 0.0f) {
				m_Part[t_offset + 1] += m_Part[t_offset + 3];
				m_Part[t_offset + 2] += m_Part[t_offset + 4];
				m_Part[t_offset + 5] += m_Part[t_offset + 6];
				p_SetRot(m_Part[t_offset + 5]);
				if (m_Part[t_offset] == 99.0f) {
					// Text popups stay upright, though their angle still advances.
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
				float t_bright = 255.0f;
				m_J_R = t_bright;
				m_J_G = t_bright;
				m_J_B = t_bright;
				p_Ink((int)(m_Part[t_offset + 8]), 1);
				if (m_Part[t_offset] > 0.0f && m_Part[t_offset] < 10.0f) {
					p_DrawImg(96, m_Part[t_offset + 1] - m_scrx, m_Part[t_offset + 2] - m_scry, m_Part[t_offset + 9]);
				}
				if (m_Part[t_offset] == 99.0f) {
					p_Text(m_Part[t_offset + 1] - m_scrx, m_Part[t_offset + 2] - m_scry, String.valueOf((int)(m_Part[t_offset + 9])), 1.0f, 1.0f, 0);
				}
				// Life drops 0.01 per frame; alpha is clamped to 1 above, so a particle added with
				// life 0 (stored as 1) fades out over about 100 frames before its type is zeroed,
				// freeing the slot.
				m_Part[t_offset + 7] -= 0.01f;
				if (m_Part[t_offset + 7] < 0.0f) {
					m_Part[t_offset] = 0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}

	/**
	 * Numbers outside 1 to 10 give an empty string.
	 */
	public final String p_Nth(int t_num) {
		String t_nth = "";
		int switchVar1 = t_num;
		if (switchVar1 == 1) {
			t_nth = "1st";
		} 
		else if (switchVar1 == 2) {
			t_nth = "2nd";
		} 
		else if (switchVar1 == 3) {
			t_nth = "3rd";
		} 
		else if (switchVar1 == 4) {
			t_nth = "4th";
		} 
		else if (switchVar1 == 5) {
			t_nth = "5th";
		} 
		else if (switchVar1 == 6) {
			t_nth = "6th";
		} 
		else if (switchVar1 == 7) {
			t_nth = "7th";
		} 
		else if (switchVar1 == 8) {
			t_nth = "8th";
		} 
		else if (switchVar1 == 9) {
			t_nth = "9th";
		} 
		else if (switchVar1 == 10) {
			t_nth = "10th";
		}
		return t_nth;
	}

}
