package com.nineoldandroids.animation;

/** Stand-in for the animation library's PropertyValuesHolder: one animated float. */
public class PropertyValuesHolder {
    public String propertyName;
    /** The range: start and end. */
    public float[] floatValues;
    public Float animatedValue;

    public static PropertyValuesHolder ofFloat(String propertyName, float[] values) {
        PropertyValuesHolder holder = new PropertyValuesHolder();
        holder.propertyName = propertyName;
        holder.setFloatValues(values);
        return holder;
    }

    public void setFloatValues(float[] values) {
        floatValues = values;
        // Unlike the library, setting the values also sets the animated value to the start.
        animatedValue = values[0];
    }

    public Object getAnimatedValue() {
        return animatedValue;
    }
}
