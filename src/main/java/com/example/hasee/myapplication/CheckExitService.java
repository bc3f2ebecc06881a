/*
 * Android service that sets the stored "isLogin" value to "false" in two cases. The first is when
 * the app's task is removed from the recent-tasks list. The second is on each start command in
 * which a running process whose name equals the package name is found. It offers no binding:
 * onBind returns null.
 */
package com.example.hasee.myapplication;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

import java.util.List;

public class CheckExitService extends Service {

    /**
     * Compared for exact equality with each process name, so a process whose name carries a
     * ":suffix" after the package name does not match.
     */
    private String packageName = "com.example.hasee.myapplication";


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        SharedPrefrenceUtils.saveString(this,"isLogin","false");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ActivityManager activtyManager = (ActivityManager)
                getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activtyManager.getRunningAppProcesses();
        // Every matching entry rewrites the same value, so more than one match has the same effect
        // as one.
        for(int i=0;i<runningAppProcesses.size();i++){
            if(packageName.equals(runningAppProcesses.get(i).processName)){
                SharedPrefrenceUtils.saveString(this,"isLogin","false");
            }
        }
        // If the system kills the service, it is not recreated until started again.
        return START_NOT_STICKY;
    }
}
