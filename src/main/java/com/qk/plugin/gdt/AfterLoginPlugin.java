/*
 * Reports a login outcome to GDTAction: success sends the user's name and UID as both a
 * login-success and a register event, and any other status sends a login-failed event.
 */
package com.qk.plugin.gdt;

import android.util.Log;

import com.qq.gdt.action.GDTAction;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.plugin.IPlugin;
import com.quicksdk.plugin.PluginStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterLoginPlugin implements IPlugin {
	@Override
	public void callPlugin(Object... params) {
		Log.d("com.qk.plugin","call AfterLoginPlugin");
		// The status is read from the second argument, and the first is never used.
		PluginStatus status = (PluginStatus) params[1];
		JSONObject json = new JSONObject();
		try {
			if(status == PluginStatus.LOGIN_SUCCESS) {
				// The user info is read only on success, so failed calls may pass fewer arguments.
				UserInfo userInfo = (UserInfo) params[2];
				json.put("username", userInfo.getUserName());
				json.put("uid", userInfo.getUID());
				GDTAction.logAction("ACTION_LOGIN_SUCCESS", json);
				GDTAction.logAction("REGISTER", json);
			}else {
				json.put("message", "login failed");
				GDTAction.logAction("ACTION_LOGIN_FAILED", json);
			}
		} catch (JSONException e) {
			// If building the JSON fails, the error is printed and no event is logged.
			e.printStackTrace();
		}
		
	}
}
