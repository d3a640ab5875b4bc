package com.RenveRex.ZzapLines_I15;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class c_Image{
	Bitmap m_bitmap=null;
	int m_width=0;
	int m_height=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final c_Image m_Image_new(Bitmap t_bitmap,int t_width,int t_height,int t_flags){
		m_bitmap=t_bitmap;
		m_width=t_width;
		m_height=t_height;
		// Flag 1 puts the handle at the frame's centre.
		if((t_flags&1)!=0){
			m_tx=t_width/2.0f;
			m_ty=t_height/2.0f;
		}
		return this;
	}
	// Frames run left to right, then row after row; the handle sits at the origin.
	public final int p_Draw(Canvas t_canvas,int t_frame,Paint t_paint){
		int t_columns=Math.max(m_bitmap.getWidth()/m_width,1);
		int t_x=t_frame%t_columns*m_width;
		int t_y=t_frame/t_columns*m_height;
		t_canvas.drawBitmap(m_bitmap,new Rect(t_x,t_y,t_x+m_width,t_y+m_height),new RectF(-m_tx,-m_ty,m_width-m_tx,m_height-m_ty),t_paint);
		return 0;
	}
}
