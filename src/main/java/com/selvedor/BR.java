/*
 * Integer ids of bindable properties, used to tell data binding which variable changed; _all, at
 * zero, stands for every property.
 */
package com.selvedor;

public class BR {
  public static final int _all = 0;

  public static final int alternateColor = 1;

  public static final int bettingModel = 2;

  public static final int clickListener = 3;

  public static final int inflatedVisibility = 4;

  public static final int minute = 5;

  public static final int model = 6;

  public static final int statusTextRes = 7;
}
