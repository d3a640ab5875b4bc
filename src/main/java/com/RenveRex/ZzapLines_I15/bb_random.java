package com.RenveRex.ZzapLines_I15;

class bb_random{
	static int g_Seed;
	// One linear congruential step of g_Seed; its top 24 bits give the fraction of the range.
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f*(t_high-t_low)+t_low;
	}
}
