/*
 * Lets the Unity game hand text and images to LINE, to apps that open a tweet URL, and to
 * Facebook. It also shows confirm dialogs for quitting and for rating the app. Every public method
 * calls Init first, which caches Unity's current activity and its PackageManager once. When LINE
 * or Facebook is missing, a dialog offering its store page is built inside runOnUiThread;
 * otherwise an intent is started directly. Each dialog's negative button has a null listener, so
 * it only dismisses.
 */
package com.fenlavel.dash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SocialConnecter {

    private Activity context;
    private PackageManager pm;
	
	private boolean isInit=false;
	/**
	 * Guarded by isInit, so later calls keep the first activity even if Unity's current activity
	 * changes afterwards.
	 */
	public void Init(){
		if(!isInit){
		context = UnityPlayer.currentActivity;
	    pm = context.getPackageManager(); 
	    isInit=true;}
	}
	
	/**
	 * Reports installation only by whether the lookup throws NameNotFoundException. The returned
	 * package info is discarded, so the GET_ACTIVITIES flag has no effect on the result.
	 */
	public boolean appInstalled(String packageName) {  
		if(!isInit)Init();
        try {  
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);  
            return true;  
        } catch (PackageManager.NameNotFoundException e) {  
            return false;  
        }  
    }  
	
    
    public void sendToLine(final String text){
    	if(!isInit)Init();
    	if(!appInstalled("jp.naver.line.android")) {
    		// The prompt is built inside runOnUiThread, because AlertDialog must be shown on the
    		// UI thread. This method returns before the user answers.
    		context.runOnUiThread( new Runnable(){
				@Override
				public void run() {
		    		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		    		ad.setTitle("确认");
		    		ad.setMessage("没有安装LINE应用。要安装吗？");
		    		
		    		ad.setPositiveButton("是", new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    				context.startActivity(new Intent(
		    				        Intent.ACTION_VIEW,
		    				        Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android")
		    					));  
		    			}
		    		});
		    		
		    		ad.setNegativeButton("否", null);
		    		ad.show();

				}
    		});
    	}else{
	    	try {
	            String uri = "line://msg/text/" + Uri.encode(text);
	            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
	            context.startActivity(intent);
	        } catch (Exception e) {
	        }
    	}
    	
    }

	/**
	 * Text-only form: a null image path gives every non-browser target a text/plain share.
	 */
	public void sendToTwitter(String tweet){		
		sendToTwitter(tweet,null);
	}

	/**
	 * Builds one intent per activity that resolves the tweet web-intent URL, then offers them all
	 * in a single chooser. The first collected intent becomes the chooser's main target and the
	 * rest go in EXTRA_INITIAL_INTENTS, so at least one activity must resolve for remove(0).
	 */
	public void sendToTwitter(String tweet,String imagePath ){	
		if(!isInit)Init();
    	List<Intent> intentList = new ArrayList<Intent>();
    	
    	String url = "https://twitter.com/intent/tweet?text=" + Uri.encode(tweet);
    	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
    	List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
    	for(int i=0,len=activityList.size();i < len;i++){
    		ResolveInfo app = activityList.get(i);
    		
    	    Intent shareIntent;
    	    
    	    // Browsers get the web intent URL, other apps get a plain share intent
    	    if(isBrowser(app.activityInfo.name)){
    	    	shareIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
    	    }else{
    	    	shareIntent = new Intent(Intent.ACTION_SEND);
    	    	shareIntent.putExtra(Intent.EXTRA_TEXT, tweet);
                // An empty path is treated like null. With an image, the stream extra is a file
                // URI and the type is set to image/png whatever the file's real format.
                if(imagePath!=null && !imagePath.equals("")){
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                }
                else shareIntent.setType("text/plain");
    	    }
    	    
    	    // Pinning each intent to its resolved package keeps the chooser to exactly these
    	    // targets, not every app that handles the action.
    	    shareIntent.setPackage(app.activityInfo.packageName);
    	    
    	    intentList.add(shareIntent);
    	}

    	Intent chooserIntent = Intent.createChooser(intentList.remove(0), "选择发推特的应用");
    	chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
    	
    	context.startActivity(chooserIntent);
		
	}
	
	/**
	 * Counts a class name as a browser when it matches an activity that resolves a plain http VIEW
	 * intent. The match compares activity class names only, never package names.
	 */
	public boolean isBrowser(String name){
		if(!isInit)Init();
		boolean found = false;
    	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://google.com/"));
    	List<ResolveInfo> browserList = pm.queryIntentActivities(intent, 0);
    	for(ResolveInfo ri:browserList){
    		if(ri.activityInfo.name.equals(name)){
    			found = true;
    			break;
    		}
    	}
    	return found;
	}

	/**
	 * Shares to the Facebook app by explicit package. An image path takes priority over url; when
	 * both are null or empty, a bare text/plain intent with no extras is started.
	 */
	public void sendToFacebook(String text,String url,String imagePath){
		if(!isInit)Init();
    	if(!appInstalled("com.facebook.katana")) {
    		context.runOnUiThread( new Runnable(){
				@Override
				public void run() {
		    		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		    		ad.setTitle("确认");
		    		ad.setMessage("没有安装Facebook应用。要安装吗？");
		    		
		    		ad.setPositiveButton("是", new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    				context.startActivity(new Intent(
		    				        Intent.ACTION_VIEW,
		    				        Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana")
		    					));  
		    			}
		    		});
		    		
		    		ad.setNegativeButton("否", null);
		    		ad.show();

				}
    		});
    	}else{
	    	try {
	    		Intent intent = new Intent(Intent.ACTION_SEND);
	    		intent.setType("text/plain");
	    		intent.setPackage( "com.facebook.katana");
	    		
                if(imagePath!=null && !imagePath.equals("")){
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                }
                else if(url!=null && !url.equals(""))intent.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://" + url));
	    		
	    		context.startActivity(intent);
	        } catch (Exception e) {
	        }
    	}
	}
	
	/**
	 * Asks for confirmation, then finishes the cached activity; declining leaves it running.
	 */
	public void applicationQuit(){
		if(!isInit)Init();
		context.runOnUiThread( new Runnable(){
			@Override
			public void run() {
	    		AlertDialog.Builder ad = new AlertDialog.Builder(context);
	    		ad.setTitle("确认");
	    		ad.setMessage("要结束应用吗？");
	    		
	    		ad.setPositiveButton("是", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    				context.finish();  
	    			}
	    		});
	    		
	    		ad.setNegativeButton("否", null);
	    		ad.show();

			}
		});
	}
	
	/**
	 * Offers to open the app's store page; declining only closes the dialog.
	 */
	public void createReviewDialog(){
		if(!isInit)Init();
		context.runOnUiThread( new Runnable(){
			@Override
			public void run() {
	    		AlertDialog.Builder ad = new AlertDialog.Builder(context);
	    		ad.setTitle("请评分");
	    		ad.setMessage("为了制作更好的游戏，希望您能为本应用打分。");
	    		
	    		ad.setPositiveButton("好啊", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    				context.startActivity(new Intent(
	    				        Intent.ACTION_VIEW,
	    				        Uri.parse("https://play.google.com/store/apps/details?id=com.fenlavel.dorako")
	    					));  
	    			}
	    		});
	    		
	    		ad.setNegativeButton("不要", null);
	    		ad.show();

			}
		});
	}
	
}
