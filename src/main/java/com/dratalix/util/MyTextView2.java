/*
 * Adds no behaviour to TextView; the two-argument constructor is the one layout inflation needs.
 */
package com.dratalix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that shows the marked distance (tx2 in layout main).
 */
public class MyTextView2 extends TextView {
	public MyTextView2(Context context,AttributeSet attrs){
		super(context,attrs);
	}
}
