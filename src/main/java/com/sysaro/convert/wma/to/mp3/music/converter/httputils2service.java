/*
 * Declares an empty public class with no fields or methods.
 */
package com.sysaro.convert.wma.to.mp3.music.converter;

public class httputils2service {
}
