/*
 * Implements the ICommonModel contract with a getData that never sends a request or touches view
 * or t, for any witchApi.
 */
package com.example.hasee.myapplication.model.model_business.model_business_loans;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

public class Model_business_loans_wtkhqy implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        // Cases 1 to 13 each break at once, and any other number matches nothing, so the call
        // always returns with no effect.
        switch (witchApi){
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
        }
    }
}
