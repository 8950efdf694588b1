/*
 * Builds a vertical scrolling list in which _initialize wraps one inner panel in a ScrollView,
 * _add stacks each item panel under the last with a coloured divider strip below it, and _clear
 * empties it. The inner panel's height is the only record of where the next item goes, so it must
 * always equal the sum of every item and divider height added since the last clear.
 */
package com.syretra.clclite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class customlistview {
private BA ba;
public anywheresoftware.b4a.objects.ViewWrapper<android.widget.ScrollView> _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _dividercolor = 0;
public int _dividerheight = 0;
public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_sv = new anywheresoftware.b4a.objects.ViewWrapper<android.widget.ScrollView>();
_sv.setObject(new android.widget.ScrollView(ba.context));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
// The inner panel starts at height 0, so the first _add puts its item at top 0.
_sv.getObject().addView(_panel.getObject(),new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,0));
_dividercolor = 0xffd9d7de;
_dividerheight = Common.DipToCurrent(2);
return "";
}
public anywheresoftware.b4a.objects.ViewWrapper<android.widget.ScrollView>  _asview() throws Exception{
return _sv;
}
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
int _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _divider = null;
_top = _panel.getHeight();
_panel.AddView(_pnl.getObject(),0,_top,_sv.getWidth(),_itemheight);
_divider = new anywheresoftware.b4a.objects.PanelWrapper();
_divider.Initialize(ba,"");
_divider.setColor(_dividercolor);
_panel.AddView(_divider.getObject(),0,_top+_itemheight,_sv.getWidth(),_dividerheight);
// For example, an item of height 60 added at height 0 with a divider of 2 leaves the height at 62,
// so the next item starts at 62.
_panel.setHeight(_top+_itemheight+_dividerheight);
return "";
}
public String  _clear() throws Exception{
_panel.getObject().removeAllViews();
// Resetting the height to 0 makes the next _add start again at the top.
_panel.setHeight(0);
return "";
}
}
