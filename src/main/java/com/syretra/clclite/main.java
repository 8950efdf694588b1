/*
 * Runs the one screen of a vehicle plate lookup built on the B4A runtime. After the first layout
 * pass, activity_create builds a top banner ad, a rounded plate input with an icon and a loading
 * spinner, and a result list that starts with an info card. Pressing enter runs a resumable state
 * machine. It counts searches, with an interstitial check on every fifth press, puts the
 * uppercased plate into public static fields and starts the syretra service. _showdata takes a
 * result string and a success flag and shows either detail rows or an error row. Static fields
 * such as processBA, the query strings and the counter last for the whole process, while
 * mostCurrent and the view fields belong to whichever instance is current.
 */
package com.syretra.clclite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused; every static handler reaches the views through it.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the create sequence runs only once per onCreate; onCreate sets it
	 * back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it reaches
	 * _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and created only by the first onCreate; all events
	 * and hooks go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference kept on a non-finishing pause, so a later onCreate can finish a stale earlier
     * instance without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the sub lookup has not been done yet; after the first key press it caches whether
     * activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Process-wide query state: _process_globals fills these, and the enter handler overwrites the
	 * filter and search fields before each service start.
	 */
	public static String _serviceurlprefix = "";
	public static String _serviceurlsuffix = "";
	public static String _linefilter = "";
	public static String _searchquery = "";
	public static String _plainsearchtext = "";
	public static String _requestpathprefix = "";
	public static String _requestpathsuffix = "";
	public static String _cryptkey = "";
	public static String _cryptiv = "";
	/**
	 * Counts enter presses between interstitial checks and stays in the range 0 to 4.
	 */
	public static int _searchcount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in a process builds processBA and the density scale. A later creation
		// instead finishes any older instance still alive, so only one instance stays on the
		// stack.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.syretra.clclite", "com.syretra.clclite.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage clears the flag, once the new
        // activity's BA exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is added, so this must come before
		// setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old instance's activity BA until afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polling starts 5 ms later only when startFromActivity returns true; the same runnable is
        // also passed to the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * The parent is null because the state machine uses only static fields and mostCurrent.
	 */
	public static void _plateinput_enterpressed() throws Exception{
ResumableSub_PlateInput_EnterPressed rsub = new ResumableSub_PlateInput_EnterPressed(null);
rsub.resume(processBA, null);
}
/**
 * Each resume call loops through numbered states until it reaches -1 or returns early. The return
 * at state 55 suspends the sub, and the Sleep call resumes it there.
 */
public static class ResumableSub_PlateInput_EnterPressed extends BA.ResumableSub {
public ResumableSub_PlateInput_EnterPressed(com.syretra.clclite.main parent) {
this.parent = parent;
}
com.syretra.clclite.main parent;
String _lin = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lin = "";
break;

case 1:
this.state = 10;
// Example: from 0, presses one to four raise the count to 4; the fifth press finds 4, resets it to
// 0 and checks for an interstitial, so the check happens on every fifth press.
if (main._searchcount==4) { 
this.state = 3;
}else {
this.state = 9;
}break;

case 3:
this.state = 4;
main._searchcount = 0;
break;

case 4:
this.state = 7;
// If no interstitial has loaded, the ad is skipped, but the counter has already been reset, so the
// next check is again five presses away.
if (main.mostCurrent._interstitialad.getReady()) { 
this.state = 6;
}break;

case 6:
this.state = 7;
Common.ProgressDialogShow(main.mostCurrent.activityBA,BA.ObjectToCharSequence("Showing ads, please wait"));
// The progress dialog stays up for 2000 ms; resume then re-enters at state 55, hides the dialog
// and shows the ad before the search goes on.
Common.Sleep(main.mostCurrent.activityBA,this,2000);
this.state = 55;
return;

case 55:
this.state = 7;
Common.ProgressDialogHide();
main.mostCurrent._interstitialad.Show();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
main._searchcount = main._searchcount+1;
break;

case 10:
this.state = 11;
// The list is cleared on every press, so input that is too short leaves an empty list and no
// header.
main.mostCurrent._resultlist._clear();
break;

case 11:
this.state = 54;
// Input needs at least 7 characters, for example "1A23456". Shorter text goes to state 13 and then
// ends without starting the service or showing the spinner.
if (!main.mostCurrent._plateinput.getText().equals("") && main.mostCurrent._plateinput.getText().length()>=7) { 
this.state = 15;
}else {
this.state = 13;
}break;

case 13:
this.state = 54;
break;

case 15:
this.state = 16;
main._setloadingvisible(Common.True);
// The input is uppercased in place, so everything read from it later in this sub is uppercase.
main.mostCurrent._plateinput.setText(BA.ObjectToCharSequence(main.mostCurrent._plateinput.getText().toUpperCase()));
break;

case 16:
this.state = 53;
// The first matching branch picks the line filter stored in _lin; each branch then goes to state
// 53.
if (main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 18;
}else if(main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("") || main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 20;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 22;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 24;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 26;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 28;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 30;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 32;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 34;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 36;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 38;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 40;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 42;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 44;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 46;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 48;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 50;
}else if(main.mostCurrent._plateinput.getText().contains("")) { 
this.state = 52;
}break;

case 18:
this.state = 53;
_lin = "";
break;

case 20:
this.state = 53;
_lin = "TAXI";
break;

case 22:
this.state = 53;
_lin = "";
break;

case 24:
this.state = 53;
_lin = "";
break;

case 26:
this.state = 53;
_lin = "";
break;

case 28:
this.state = 53;
_lin = "";
break;

case 30:
this.state = 53;
_lin = "";
break;

case 32:
this.state = 53;
_lin = "";
break;

case 34:
this.state = 53;
_lin = "";
break;

case 36:
this.state = 53;
_lin = "";
break;

case 38:
this.state = 53;
_lin = "";
break;

case 40:
this.state = 53;
_lin = "";
break;

case 42:
this.state = 53;
_lin = "";
break;

case 44:
this.state = 53;
_lin = "";
break;

case 46:
this.state = 53;
_lin = "";
break;

case 48:
this.state = 53;
_lin = "";
break;

case 50:
this.state = 53;
_lin = "";
break;

case 52:
this.state = 53;
_lin = "";
break;

case 53:
this.state = 54;
// %22 is the URL-encoded double quote, so an input of "1A23456" gives the query %221A23456%22; the
// plain text keeps the same trimmed value without quotes.
main._linefilter = _lin;
main._searchquery = "%22"+main.mostCurrent._plateinput.getText().trim().toUpperCase()+"%22";
main._plainsearchtext = main.mostCurrent._plateinput.getText().trim();
// All three static fields are assigned before the service is started, so they already hold this
// search's values when it starts.
Common.StartService(main.processBA,main.mostCurrent._syretra.getObject());
break;

case 54:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Clearing the input resets the text to white, undoing the success or error color set by
 * _showdata.
 */
public static String  _plateinput_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._plateinput.setTextColor(Colors.White);
 };
return "";
}
/**
 * Runs from afterFirstLayout after process globals and _globals, so the key fields and the view
 * wrappers exist before they are initialized here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _topoffset = 0;
float _h = 0f;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bgshape = null;
anywheresoftware.b4a.objects.LabelWrapper _iconlabel = null;
mostCurrent._crypter.Initialize(processBA,_cryptkey,_cryptiv);
mostCurrent._activity.setColor(0xffeeeeee);
_topoffset = 0;
// Screen height in dip is pixel height divided by scale. For example, 1920 px at scale 3 gives
// 640, so the banner band is 50 dip.
_h = (float) ((Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale));
if (_h<=400) { 
_topoffset = Common.DipToCurrent(32);
 }else if(_h>400 && _h<=720) { 
_topoffset = Common.DipToCurrent(50);
 }else if(_h>720) { 
_topoffset = Common.DipToCurrent(90);
 };
// The banner fills the top _topoffset band; every later view is positioned relative to this
// offset.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"","",mostCurrent._bannerad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),_topoffset);
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","");
mostCurrent._interstitialad.LoadAd();
mostCurrent._plateinput.Initialize(processBA,"plateinput");
_bgshape = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bgshape.Initialize(0xff262626,Common.DipToCurrent(30));
mostCurrent._plateinput.setBackground(_bgshape.getObject());
mostCurrent._plateinput.setHint("");
mostCurrent._plateinput.setHintColor(Colors.LightGray);
mostCurrent._plateinput.setForceDoneButton(Common.True);
mostCurrent._plateinput.setSingleLine(Common.True);
mostCurrent._plateinput.setTextColor(Colors.White);
mostCurrent._plateinput.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// The 50 dip left padding keeps typed text clear of the icon label added below, which covers x 25
// to 70 dip over an input that starts at x 20.
mostCurrent._plateinput.setPadding(new int[]{Common.DipToCurrent(50),0,0,0});
// The input is 45 dip tall and inset 20 dip from each side, so its width is the full width minus
// 40 dip.
mostCurrent._activity.AddView(mostCurrent._plateinput.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(10)+_topoffset,Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(45));
mostCurrent._loadingindicator.Initialize(processBA,25);
mostCurrent._loadingindicator.setIndicatorColor(Colors.White);
mostCurrent._loadingindicator.setVisible(Common.False);
// The 30 dip spinner sits inside the right end of the input, 60 dip from the screen edge and 18
// dip below the banner.
mostCurrent._activity.AddView(mostCurrent._loadingindicator.getObject(),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(60),_topoffset+Common.DipToCurrent(18),Common.DipToCurrent(30),Common.DipToCurrent(30));
_iconlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_iconlabel.Initialize(mostCurrent.activityBA,"");
_iconlabel.setTextColor(0xff999999);
_iconlabel.setTypeface(TypefaceWrapper.getFONTAWESOME());
_iconlabel.setText(BA.ObjectToCharSequence(Common.Chr(0xf002)));
_iconlabel.setTextSize(20);
_iconlabel.setGravity(Gravity.CENTER);
mostCurrent._activity.AddView(_iconlabel.getObject(),Common.DipToCurrent(25),Common.DipToCurrent(10)+_topoffset,Common.DipToCurrent(45),Common.DipToCurrent(45));
mostCurrent._resultlist._initialize(mostCurrent.activityBA,main.getObject(),"");
mostCurrent._resultlist._asview().setColor(Colors.Transparent);
mostCurrent._resultlist._dividercolor = Colors.ARGB(5,0,0,0);
// The list begins 70 dip below the banner and takes the remaining height, 100%y minus (_topoffset
// + 70 dip).
mostCurrent._activity.AddView(mostCurrent._resultlist._asview().getObject(),0,_topoffset+Common.DipToCurrent(70),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA)-(_topoffset+Common.DipToCurrent(70)));
mostCurrent._ime.Initialize("");
// Restricts typing to the listed characters; lowercase letters are allowed because the enter
// handler uppercases the text.
mostCurrent._ime.SetCustomFilter(mostCurrent._plateinput.getObject(),android.text.InputType.TYPE_CLASS_TEXT,"0123456789ABCDEFGHIJKLMNOPSRabcdefghijklmnopsr/");
// The 160 dip header row holds the 150 dip card from _buildheader plus its 5 dip top margin.
mostCurrent._resultlist._add(_buildheader(),Common.DipToCurrent(160),1000);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds a label row with the title right-aligned in an 80 dip column at x 25 and the bold value
 * from x 120. When _addline is true, it becomes a 60 dip highlighted row; callers give those rows
 * 60 dip and the others 45 dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _buildrow(String _title,String _val,boolean _addline) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _lblt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblv = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
mostCurrent._csbuilder.Initialize();
mostCurrent._csbuilder.Color(Colors.DarkGray).Size(13).Append(BA.ObjectToCharSequence(_title)).Append(BA.ObjectToCharSequence("  ")).Pop().Pop().Size(15).Color(Colors.Black).Append(BA.ObjectToCharSequence(_val)).PopAll();
_lblt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblv = new anywheresoftware.b4a.objects.LabelWrapper();
_lblt.Initialize(mostCurrent.activityBA,"");
_lblt.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lblt.setText(BA.ObjectToCharSequence(_title));
_lblt.setTextColor(Colors.DarkGray);
_lblt.setTextSize(13);
_row.AddView(_lblt.getObject(),Common.DipToCurrent(25),0,Common.DipToCurrent(80),Common.DipToCurrent(45));
_lblv.Initialize(mostCurrent.activityBA,"");
_lblv.setText(BA.ObjectToCharSequence(_val));
_lblv.setTextSize(14);
_lblv.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
_lblv.setTextColor(Colors.Black);
_lblv.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_row.AddView(_lblv.getObject(),Common.DipToCurrent(120),0,Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(120),Common.DipToCurrent(45));
if (_addline) { 
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(Colors.LightGray);
// A 1 px divider is drawn on the last pixel line of the 60 dip highlighted row.
_row.AddView(_line.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(60)-1,Common.PerXToCurrent(100,mostCurrent.activityBA),1);
// Highlighted rows get the purple fill, and both labels switch to white and are stretched to the
// full 60 dip so they stay vertically centered.
_row.setColor(0xff8471f4);
_lblt.setTop(0);
_lblv.setTop(0);
_lblv.setTextColor(Colors.White);
_lblt.setTextColor(Colors.White);
_lblt.setHeight(Common.DipToCurrent(60));
_lblv.setHeight(Common.DipToCurrent(60));
 };
return _row;
}
/**
 * Builds the header with a gradient card that runs from light to darker purple, inset 20 dip on
 * each side. The card holds the app title and a short multi-line info text built with CSBuilder.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _buildheader() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _header = null;
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_header.Initialize(mostCurrent.activityBA,"");
_card.Initialize(mostCurrent.activityBA,"");
_cd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),new int[]{0xffbdb3f6,0xff8471f4});
_cd.setCornerRadius(Common.DipToCurrent(10));
_card.setBackground(_cd.getObject());
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
_title.setTextSize(13);
_title.setPadding(new int[]{Common.DipToCurrent(20),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0)});
mostCurrent._csbuilder.Initialize();
mostCurrent._csbuilder.Size(15);
mostCurrent._csbuilder.Bold();
mostCurrent._csbuilder.Append(BA.ObjectToCharSequence("Car License Checker - Lite")).Pop().Pop();
mostCurrent._csbuilder.Size(13);
mostCurrent._csbuilder.Append(BA.ObjectToCharSequence("\n\n"));
mostCurrent._csbuilder.Append(BA.ObjectToCharSequence("     # 1A to 4P\n     # AA to GG\n     # RLG & HSE Numbers\n\nThis app needs internet connection")).PopAll();
_title.setText(BA.ObjectToCharSequence(mostCurrent._csbuilder.getObject()));
_title.setTextColor(Colors.White);
_header.AddView(_card.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(5),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(150));
_card.AddView(_title.getObject(),0,0,_card.getWidth(),_card.getHeight());
return _header;
}
/**
 * Creates new wrappers for each activity instance; afterFirstLayout raises it before
 * activity_create initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._plateinput = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._resultlist = new com.syretra.clclite.customlistview();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._crypter = new de.donmanfred.CrypterWrapper();
mostCurrent._loadingindicator = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads a new interstitial after one is closed, so the next fifth search can find one ready.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
/**
 * Parses the single JSON object in the string and, when the stored line filter matches one of the
 * listed values, adds the detail rows. The make_model value passes through the crypter first;
 * reg_no, location and name get highlighted rows.
 */
public static String  _showvehicledetails(String _jsonstring) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
mostCurrent._resultlist._clear();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstring);
_mp = _parser.NextObject();
if (_linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("") || _linefilter.equals("TAXI") || _linefilter.equals("") || _linefilter.equals("")) { 
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("reg_no")),Common.True),Common.DipToCurrent(60),0);
mostCurrent._resultlist._add(_buildrow("",mostCurrent._crypter.decrypt(BA.ObjectToString(_mp.Get("make_model"))),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("type")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("colour")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("engine")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("engine_no")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("location")),Common.True),Common.DipToCurrent(60),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("OWNER",BA.ObjectToString(_mp.Get("name")),Common.True),Common.DipToCurrent(60),0);
mostCurrent._resultlist._add(_buildrow("",BA.ObjectToString(_mp.Get("")),Common.False),Common.DipToCurrent(45),0);
mostCurrent._resultlist._add(_buildrow("ROAD",BA.ObjectToString(_mp.Get("")),Common.False),Common.DipToCurrent(45),0);
 };
return "";
}
/**
 * The flag makes this run once per process; the httputils2service, main, starter and syretra
 * globals are set in that order, and checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
main._process_globals();
starter._process_globals();
syretra._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * True only while main is the current, unpaused instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
/**
 * Assigns each query field its starting value and sets the search counter to zero; it is called
 * from initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_serviceurlprefix = BA.__b(new byte[]{}, 73568);
_serviceurlsuffix = BA.__b(new byte[]{}, 971780);
_linefilter = BA.__b(new byte[]{}, 907107);
_searchquery = BA.__b(new byte[]{}, 644100);
_plainsearchtext = "";
_requestpathprefix = BA.__b(new byte[]{}, 932185);
_requestpathsuffix = BA.__b(new byte[]{}, 385102);
_cryptkey = BA.__b(new byte[]{}, 61937);
_cryptiv = BA.__b(new byte[]{}, 947505);
_searchcount = 0;
return "";
}
/**
 * On success, the input text turns light purple and the details are drawn. On failure it turns
 * pink, and "noConnection" or "noData" each add one highlighted error row; any other failure
 * string adds no row. The spinner is hidden in every case.
 */
public static String  _showdata(String _data,boolean _issuccess) throws Exception{
if (_issuccess) { 
mostCurrent._plateinput.setTextColor(0xffbdb3f6);
_showvehicledetails(_data);
 }else {
mostCurrent._plateinput.setTextColor(0xfff896af);
switch (BA.switchObjectToInt(_data,"noConnection","noData")) {
case 0: {
mostCurrent._resultlist._add(_buildrow("Error","Open your internet and Search again !!",Common.True),Common.DipToCurrent(60),100);
 break; }
case 1: {
mostCurrent._resultlist._add(_buildrow("No Data","Sorry, no record in our database :(",Common.True),Common.DipToCurrent(60),200);
 break; }
}
;
 };
_setloadingvisible(Common.False);
return "";
}
/**
 * The spinner fades in over 500 ms and out over 300 ms.
 */
public static String  _setloadingvisible(boolean _shw) throws Exception{
if (_shw) { 
mostCurrent._loadingindicator.SetVisibleAnimated(500,Common.True);
 }else {
mostCurrent._loadingindicator.SetVisibleAnimated(300,Common.False);
 };
return "";
}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true result from activity_keypress consumes the key; false for Back finishes the
     * activity, and false for other keys falls through.
     */
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
    }
    
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		// A null or true result from activity_keyup consumes the key, as in the key-down path.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Returns early for an instance that never finished creation or has been replaced. UserClosed is
 * the finishing flag, and a non-finishing instance is remembered in previousOne for the next
 * onCreate.
 */
@Override 
public void onPause() {
	super.onPause();
	if (_activity == null)
		return;
	if (this != mostCurrent)
		return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
	super.onResume();
	mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	// Posting delays activity_resume until after onResume returns; ResumeMessage drops it if
    	// another instance has become current.
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  processBA.onActivityResult(requestCode, resultCode, data);
      processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Raises one activity_permissionresult per permission; a result of 0 is Android's
 * PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// Passes 1, Android's SHOW_AS_ACTION_IF_ROOM, for items flagged addToBar.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the lowercased event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items use the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
		return main.class;
	}
/**
 * Holds the instance weakly, and run checks mostCurrent twice, once before and once after
 * unpausing, so a replaced instance never gets activity_resume.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		main mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}

	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes its layout params to the
	 * measured size before creation continues.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
	            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creation order: the activity BA and wrapper, process globals, _globals, activity_create and
	 * then activity_resume. The return after create skips resume if another instance took over
	 * during create.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.syretra.clclite", "com.syretra.clclite.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the wrapper id counter so each new activity starts numbering its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syretra.clclite.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection rebuilds the options menu on API 11 and later so that menu items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);				
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-instance view and helper wrappers, null until _globals creates them for the current
 * instance.
 */
public anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _plateinput = null;
public com.syretra.clclite.customlistview _resultlist = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public de.donmanfred.CrypterWrapper _crypter = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _loadingindicator = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public com.syretra.clclite.starter _starter = null;
public com.syretra.clclite.syretra _syretra = null;
}
