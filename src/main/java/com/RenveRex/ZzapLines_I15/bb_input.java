/*
 * Keeps every input the game reads in static tables indexed by code; Android events fill them on
 * the main thread and the update reads them. g_Set marks a code down and counts a hit only on a
 * change from up to down, so key repeats and touch moves add none. g_BeginUpdate then swaps the
 * counts gathered since the last update into g_hit, so a press made between two updates is seen as
 * a hit by exactly one of them. Keys map to desktop-style codes, gamepad buttons to g_JOY plus a
 * button number and touches to g_TOUCH plus the pointer id, with the first finger doubling as the
 * mouse. Typed characters queue for g_GetChar, and the soft keyboard is shown and hidden through
 * the system input service.
 */
package com.RenveRex.ZzapLines_I15;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayDeque;

class bb_input{
	// One state per code: 1 the first finger or the mouse, 384..415 fingers 0..31, other codes
	// are keys (8..432), and 448..463 the gamepad's buttons.
	static final int g_TOUCH=384;
	static final int g_JOY=448;
	static int[] g_down;
	/**
	 * g_hits gathers the counts arriving before the next update; g_hit holds the ones the current
	 * update reads.
	 */
	static int[] g_hits;
	static int[] g_hit;
	/**
	 * Last position of each pointer id; it stays after the finger lifts.
	 */
	static float[] g_touchX;
	static float[] g_touchY;
	static float g_joyX;
	static float g_joyY;
	/**
	 * Tilt in units of g, written by the Activity's sensor listener.
	 */
	static float g_accelX;
	static float g_accelY;
	/**
	 * Unicode characters from key presses, oldest first.
	 */
	static ArrayDeque<Integer> g_chars;
	static int g_Reset(){
		g_down=new int[464];
		g_hits=new int[464];
		g_hit=new int[464];
		g_touchX=new float[32];
		g_touchY=new float[32];
		g_joyX=0.0f;
		g_joyY=0.0f;
		g_accelX=0.0f;
		g_accelY=0.0f;
		g_chars=new ArrayDeque<Integer>();
		return 0;
	}
	// Called before each update: the hits since the previous one become this update's.
	static int g_BeginUpdate(){
		g_hit=g_hits;
		g_hits=new int[464];
		return 0;
	}
	static int g_Set(int t_code,boolean t_down){
		if(t_down && g_down[t_code]==0){
			g_hits[t_code]+=1;
		}
		g_down[t_code]=t_down?1:0;
		return 0;
	}
	static int g_OnTouch(MotionEvent t_event){
		int t_action=t_event.getActionMasked();
		// Each pointer of the event is visited, so a move refreshes every finger's position; ids
		// above 31 have no slot and are skipped.
		for(int t_i=0;t_i<t_event.getPointerCount();t_i++){
			int t_id=t_event.getPointerId(t_i);
			if(t_id>31){
				continue;
			}
			g_touchX[t_id]=t_event.getX(t_i);
			g_touchY[t_id]=t_event.getY(t_i);
			// Example: fingers 0 and 1 are down and finger 1 lifts, giving ACTION_POINTER_UP with
			// action index 1; finger 1 goes up, and finger 0 is set down again, which adds no hit
			// because it was already down.
			boolean t_up=t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || t_action==MotionEvent.ACTION_POINTER_UP && t_i==t_event.getActionIndex();
			g_Set(g_TOUCH+t_id,!t_up);
			if(t_id==0){
				g_Set(1,!t_up);
			}
		}
		return 0;
	}
	static boolean g_OnMotion(MotionEvent t_event){
		// Only joystick sources are taken; returning false lets the Activity pass other motion
		// events on.
		if((t_event.getSource()&InputDevice.SOURCE_JOYSTICK)!=InputDevice.SOURCE_JOYSTICK){
			return false;
		}
		g_joyX=t_event.getAxisValue(MotionEvent.AXIS_X);
		g_joyY=t_event.getAxisValue(MotionEvent.AXIS_Y);
		float t_hatX=t_event.getAxisValue(MotionEvent.AXIS_HAT_X);
		float t_hatY=t_event.getAxisValue(MotionEvent.AXIS_HAT_Y);
		// Past 0.5 the hat's -1..1 axes become four buttons, left 8, up 9, right 10 and down 11,
		// the same numbers g_JoyButton gives the d-pad.
		g_Set(g_JOY+8,t_hatX<-0.5f);
		g_Set(g_JOY+9,t_hatY<-0.5f);
		g_Set(g_JOY+10,t_hatX>0.5f);
		g_Set(g_JOY+11,t_hatY>0.5f);
		return true;
	}
	static boolean g_OnKey(KeyEvent t_event){
		int t_key=g_KeyCode(t_event.getKeyCode());
		int t_joy=g_JoyButton(t_event);
		// Neither a key nor a gamepad button: left unhandled.
		if(t_key==0 && t_joy<0){
			return false;
		}
		boolean t_down=t_event.getAction()==KeyEvent.ACTION_DOWN;
		// A d-pad press from a gamepad sets both codes, e.g. left sets 37 and g_JOY+8.
		if(t_key>0){
			g_Set(t_key,t_down);
		}
		if(t_joy>-1){
			g_Set(g_JOY+t_joy,t_down);
		}
		// Only presses queue characters; getUnicodeChar gives 0 for keys with no character.
		if(t_down && t_event.getUnicodeChar()>0){
			g_chars.add(t_event.getUnicodeChar());
		}
		return true;
	}
	static int g_KeyCode(int t_code){
		if(t_code>=KeyEvent.KEYCODE_A && t_code<=KeyEvent.KEYCODE_Z){
			// Letters map to ASCII capitals and digits to ASCII digits, e.g. KEYCODE_C gives 67;
			// F1..F12 give 112..123.
			return 65+t_code-KeyEvent.KEYCODE_A;
		}
		if(t_code>=KeyEvent.KEYCODE_0 && t_code<=KeyEvent.KEYCODE_9){
			return 48+t_code-KeyEvent.KEYCODE_0;
		}
		if(t_code>=KeyEvent.KEYCODE_F1 && t_code<=KeyEvent.KEYCODE_F12){
			return 112+t_code-KeyEvent.KEYCODE_F1;
		}
		switch(t_code){
			case KeyEvent.KEYCODE_SPACE: return 32;
			case KeyEvent.KEYCODE_ENTER: case KeyEvent.KEYCODE_NUMPAD_ENTER: case KeyEvent.KEYCODE_DPAD_CENTER: return 13;
			case KeyEvent.KEYCODE_ESCAPE: return 27;
			case KeyEvent.KEYCODE_DEL: return 8;
			case KeyEvent.KEYCODE_FORWARD_DEL: return 46;
			case KeyEvent.KEYCODE_GRAVE: return 192;
			case KeyEvent.KEYCODE_SHIFT_LEFT: case KeyEvent.KEYCODE_SHIFT_RIGHT: return 16;
			case KeyEvent.KEYCODE_CTRL_LEFT: case KeyEvent.KEYCODE_CTRL_RIGHT: return 17;
			case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
			case KeyEvent.KEYCODE_DPAD_UP: return 38;
			case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
			case KeyEvent.KEYCODE_DPAD_DOWN: return 40;
			case KeyEvent.KEYCODE_BACK: return 416;
			case KeyEvent.KEYCODE_MENU: return 417;
			case KeyEvent.KEYCODE_MEDIA_CLOSE: return 432;
		}
		return 0;
	}
	// Back, Menu and the d-pad count as gamepad buttons too when a gamepad sends them.
	static int g_JoyButton(KeyEvent t_event){
		boolean t_pad=(t_event.getSource()&InputDevice.SOURCE_GAMEPAD)==InputDevice.SOURCE_GAMEPAD;
		switch(t_event.getKeyCode()){
			case KeyEvent.KEYCODE_BUTTON_A: return 0;
			case KeyEvent.KEYCODE_BUTTON_B: return 1;
			case KeyEvent.KEYCODE_BUTTON_X: return 2;
			case KeyEvent.KEYCODE_BUTTON_Y: return 3;
			case KeyEvent.KEYCODE_BUTTON_L1: return 4;
			case KeyEvent.KEYCODE_BUTTON_R1: return 5;
			case KeyEvent.KEYCODE_BUTTON_SELECT: return 6;
			case KeyEvent.KEYCODE_BUTTON_START: return 7;
			case KeyEvent.KEYCODE_BACK: return t_pad?6:-1;
			case KeyEvent.KEYCODE_DPAD_LEFT: return t_pad?8:-1;
			case KeyEvent.KEYCODE_DPAD_UP: return t_pad?9:-1;
			case KeyEvent.KEYCODE_DPAD_RIGHT: return t_pad?10:-1;
			case KeyEvent.KEYCODE_DPAD_DOWN: return t_pad?11:-1;
			case KeyEvent.KEYCODE_MENU: return t_pad?14:-1;
		}
		return -1;
	}
	public static int g_KeyDown(int t_key){
		return g_down[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_hit[t_key];
	}
	public static int g_MouseDown(int t_button){
		// Button 0 is code 1, which the first finger sets.
		return g_down[1+t_button];
	}
	public static int g_MouseHit(int t_button){
		return g_hit[1+t_button];
	}
	public static float g_MouseX(){
		return g_touchX[0];
	}
	public static float g_MouseY(){
		return g_touchY[0];
	}
	public static int g_TouchDown(int t_index){
		return g_down[g_TOUCH+t_index];
	}
	public static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	// One controller: every other port reads as released.
	public static int g_JoyDown(int t_button,int t_port){
		return t_port==0?g_down[g_JOY+t_button]:0;
	}
	public static int g_JoyHit(int t_button,int t_port){
		return t_port==0?g_hit[g_JOY+t_button]:0;
	}
	public static float g_JoyX(int t_stick,int t_port){
		// Only stick 0 of port 0 has values.
		return t_port==0 && t_stick==0?g_joyX:0.0f;
	}
	public static float g_JoyY(int t_stick,int t_port){
		return t_port==0 && t_stick==0?g_joyY:0.0f;
	}
	public static float g_AccelX(){
		return g_accelX;
	}
	public static float g_AccelY(){
		return g_accelY;
	}
	public static int g_GetChar(){
		if(g_chars.isEmpty()){
			return 0;
		}
		// poll returns the oldest character, unboxed to its int code.
		return g_chars.poll();
	}
	public static int g_EnableKeyboard(){
		// The view takes focus first so that the soft keyboard has a focused view to attach to.
		bb_app.g_activity.m_view.requestFocus();
		g_Keyboard().showSoftInput(bb_app.g_activity.m_view,0);
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_Keyboard().hideSoftInputFromWindow(bb_app.g_activity.m_view.getWindowToken(),0);
		return 0;
	}
	static InputMethodManager g_Keyboard(){
		return (InputMethodManager)bb_app.g_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
