package com.caltatia.basewidgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Gender and age badge: 1 shows a blue "♂" with the age, 2 a pink "♀" with the age, anything else
 * the age alone in grey.
 */
public class GenderAndAgeView extends AppCompatTextView {

    public GenderAndAgeView(Context context) {
        this(context, null);
    }

    public GenderAndAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGenderAndAge(int gender, int age) {
        if (gender == 1) {
            setText("♂" + age);
            setTextColor(Color.parseColor("#4A90FF"));
        } else if (gender == 2) {
            setText("♀" + age);
            setTextColor(Color.parseColor("#FF5C93"));
        } else {
            setText(String.valueOf(age));
            setTextColor(Color.parseColor("#999999"));
        }
    }
}
