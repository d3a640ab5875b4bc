/*
 * Hosts the game on Android: onCreate resets the runtime's static state with bb_.bbInit and builds
 * the app object with bb_.bbMain. The view's first size change then calls p_Start, which runs the
 * app's OnCreate once and posts the loop. Each run of the loop moves the hits gathered since the
 * last run into place, calls OnUpdate, keeps an offscreen bitmap the size of the view, renders
 * into it through bb_graphics.g_canvas and asks the view to draw that bitmap. The loop reposts
 * itself on the main thread, the thread that also delivers the touch, key, gamepad and tilt
 * events, so input lands in bb_input's tables only between runs. A c_Quit thrown while updating or
 * rendering finishes the Activity and ends the loop.
 */
package com.RenveRex.ZzapLines_I15;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

// Starts the game: shows its view, runs bb_.bbMain, then the loop of updates and renders, and
// hands the Android events to bb_input.
public class GameActivity extends Activity implements Runnable,SensorEventListener{
	View m_view=null;
	Bitmap m_frame=null;
	Handler m_handler=null;
	boolean m_created=false;

	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		// Set before bbMain so that static code such as bb_app's device size, assets and saved
		// state can reach the Activity.
		bb_app.g_activity=this;
		m_handler=new Handler(Looper.getMainLooper());
		m_view=new View(this){
			@Override
			protected void onSizeChanged(int t_w,int t_h,int t_oldw,int t_oldh){
				p_Start();
			}
			@Override
			protected void onDraw(Canvas t_canvas){
				if(m_frame!=null){
					t_canvas.drawBitmap(m_frame,0.0f,0.0f,null);
				}
			}
			@Override
			public boolean onTouchEvent(MotionEvent t_event){
				bb_input.g_OnTouch(t_event);
				return true;
			}
		};
		m_view.setFocusableInTouchMode(true);
		setContentView(m_view);
		bb_.bbInit();
		bb_.bbMain();
	}
	// The game is created once the view has its size; the first update follows.
	void p_Start(){
		if(m_created){
			return;
		}
		m_created=true;
		bb_app.g_app.p_OnCreate();
		m_handler.post(this);
	}
	public void run(){
		try{
			bb_input.g_BeginUpdate();
			bb_app.g_app.p_OnUpdate();
			// Recreated only when the size differs, e.g. after turning from 800x480 to 480x800;
			// the new Canvas replaces g_canvas, so render code must not keep an old one.
			if(m_frame==null || m_frame.getWidth()!=m_view.getWidth() || m_frame.getHeight()!=m_view.getHeight()){
				m_frame=Bitmap.createBitmap(m_view.getWidth(),m_view.getHeight(),Bitmap.Config.ARGB_8888);
				bb_graphics.g_canvas=new Canvas(m_frame);
			}
			bb_app.g_app.p_OnRender();
			m_view.invalidate();
		}catch(bb_std_lang.c_Quit t_quit){
			finish();
			return;
		}
		// Integer division: at 60 Hz the delay is 16 ms. g_updateRate must be above zero.
		m_handler.postDelayed(this,1000/bb_app.g_updateRate);
	}
	@Override
	protected void onPause(){
		// The accelerometer listener is dropped while paused and registered again in onResume.
		super.onPause();
		((SensorManager)getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
		if(m_created){
			bb_app.g_app.p_OnSuspend();
		}
	}
	@Override
	protected void onResume(){
		super.onResume();
		SensorManager t_sensors=(SensorManager)getSystemService(Context.SENSOR_SERVICE);
		Sensor t_accel=t_sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if(t_accel!=null){
			t_sensors.registerListener(this,t_accel,SensorManager.SENSOR_DELAY_GAME);
		}
		if(m_created){
			bb_app.g_app.p_OnResume();
		}
	}
	@Override
	protected void onDestroy(){
		m_handler.removeCallbacks(this);
		bb_audio.g_StopMusic();
		super.onDestroy();
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent t_event){
		// Keys that neither mapping knows fall through to the default handling, e.g. volume keys.
		return bb_input.g_OnKey(t_event) || super.dispatchKeyEvent(t_event);
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent t_event){
		return bb_input.g_OnMotion(t_event) || super.dispatchGenericMotionEvent(t_event);
	}
	public void onSensorChanged(SensorEvent t_event){
		// Dividing by standard gravity gives readings in g, so a device lying flat reads about 0
		// on both axes.
		bb_input.g_accelX=t_event.values[0]/SensorManager.STANDARD_GRAVITY;
		bb_input.g_accelY=t_event.values[1]/SensorManager.STANDARD_GRAVITY;
	}
	public void onAccuracyChanged(Sensor t_sensor,int t_accuracy){
	}
}
