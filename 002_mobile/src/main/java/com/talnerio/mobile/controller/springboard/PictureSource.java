/*
 * Names three picture sources, each holding a fixed integer source type returned by getSourceType.
 */
package com.talnerio.mobile.controller.springboard;

public enum PictureSource {
  
    PHOTO_LIBRARY(0),
    CAMERA(1),
    SAVED_PHOTO_ALBUM(2);
  
  private int sourceType;
  
  private PictureSource(int sourceType){
    this.sourceType = sourceType;
  }
  
  public int getSourceType(){
    return this.sourceType;
  }
  
}
