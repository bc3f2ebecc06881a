/*
 * Answers request code 4 by packing a page and a transdes string into a JSON body and sending it
 * through a getDklp call on NetManager; any other code does nothing.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Model_service_dklp implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[]values) {
      switch (isWhat){
          case 4:
              // values is read as [Integer, String page, String transdes]; a different type at any
              // of these indexes throws ClassCastException.
              String page=(String)values[1];
              String transdes=(String)values[2];
              JSONObject jsonObject=new JSONObject();
              try {
                  jsonObject.put("curpage",page);
                  // The page size is fixed at ten records per request.
                  jsonObject.put("recordnum","10");
                  jsonObject.put("transdes",transdes);
              } catch (JSONException e) {
                  // A JSONException is only printed; the request below is still sent with whatever
                  // fields were set.
                  e.printStackTrace();
              }
              NetManager.getInstance().netMethod(NetManager.getInstance().
                  getNetService().
                  getDklp(jsonObject.toString()),iCommonView,isWhat,(int)values[0]);
              break;
      }
    }
}
