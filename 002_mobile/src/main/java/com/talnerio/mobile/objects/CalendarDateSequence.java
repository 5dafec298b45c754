/*
 * Groups CalendarEventDate entries into seven lists, each exposed through a getter that creates an
 * empty ArrayList on first use, so a getter never returns null. The getters return the stored list
 * itself, so items a caller adds through a getter stay in this object. Setters replace a list
 * wholesale, and passing null makes the next get start a fresh empty list.
 */
package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

public class CalendarDateSequence {
  
  /**
   * All seven fields start null; each list is created lazily by its getter rather than at
   * construction.
   */
  private List<CalendarEventDate> lineOne=null;
  private List<CalendarEventDate> lineTwo=null;
  private List<CalendarEventDate> lineThree=null;
  private List<CalendarEventDate> lineFour=null;
  private List<CalendarEventDate> lineFive=null;
  private List<CalendarEventDate> lineSix=null;
  private List<CalendarEventDate> lineSeven=null;

  /**
   * The caller's list is kept as given, not copied, so later changes to it show through the
   * getter.
   */
  public void setLineOne(List<CalendarEventDate> lineOne) {
    this.lineOne = lineOne;
  }

  public List<CalendarEventDate> getLineOne() {
    if(lineOne==null)
    {
      lineOne = new ArrayList<CalendarEventDate>();
    }
    return lineOne;
  }

  public void setLineTwo(List<CalendarEventDate> lineTwo) {
    this.lineTwo = lineTwo;
  }

  public List<CalendarEventDate> getLineTwo() {
    if(lineTwo==null)
    {
      lineTwo = new ArrayList<CalendarEventDate>();
    }
    return lineTwo;
  }

  public void setLineThree(List<CalendarEventDate> lineThree) {
    this.lineThree = lineThree;
  }

  public List<CalendarEventDate> getLineThree() {
    if(lineThree==null)
    {
      lineThree = new ArrayList<CalendarEventDate>();
    }
    return lineThree;
  }

  public void setLineFour(List<CalendarEventDate> lineFour) {
    this.lineFour = lineFour;
  }

  public List<CalendarEventDate> getLineFour() {
    if(lineFour==null)
    {
      lineFour = new ArrayList<CalendarEventDate>();
    }
    return lineFour;
  }

  public void setLineFive(List<CalendarEventDate> lineFive) {
    this.lineFive = lineFive;
  }

  public List<CalendarEventDate> getLineFive() {
    if(lineFive==null)
    {
      lineFive = new ArrayList<CalendarEventDate>();
    }
    return lineFive;
  }

  public void setLineSix(List<CalendarEventDate> lineSix) {
    this.lineSix = lineSix;
  }

  public List<CalendarEventDate> getLineSix() {
    if(lineSix==null)
    {
      lineSix = new ArrayList<CalendarEventDate>();
    }
    return lineSix;
  }

  public void setLineSeven(List<CalendarEventDate> lineSeven) {
    this.lineSeven = lineSeven;
  }

  public List<CalendarEventDate> getLineSeven() {
    if(lineSeven==null)
    {
      lineSeven = new ArrayList<CalendarEventDate>();
    }
    return lineSeven;
  }
}
