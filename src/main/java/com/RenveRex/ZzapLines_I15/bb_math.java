/*
 * Absolute values; negating Integer.MIN_VALUE overflows, so g_Abs returns it unchanged.
 */
package com.RenveRex.ZzapLines_I15;

class bb_math{
	public static int g_Abs(int t_x){
		if(t_x>=0){
			return t_x;
		}
		return -t_x;
	}
	public static float g_Abs2(float t_x){
		if(t_x>=0.0f){
			return t_x;
		}
		return -t_x;
	}
}
