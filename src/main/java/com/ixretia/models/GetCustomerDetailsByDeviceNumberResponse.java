/*
 * Adds one level of wrapping around a GetBalanceByDeviceNumberResponse, so accounts and customer
 * details are read through getGetCustomerDetailsByDeviceNumberResult(), which is null until set.
 */
package com.ixretia.models;

public class GetCustomerDetailsByDeviceNumberResponse {

    /// <summary>
    /// GetCustomerDetailsByDeviceNumberResult
    /// </summary>
    private GetBalanceByDeviceNumberResponse getCustomerDetailsByDeviceNumberResult;

    public GetBalanceByDeviceNumberResponse getGetCustomerDetailsByDeviceNumberResult() {
        return getCustomerDetailsByDeviceNumberResult;
    }

    public void setGetCustomerDetailsByDeviceNumberResult(GetBalanceByDeviceNumberResponse getCustomerDetailsByDeviceNumberResult) {
        this.getCustomerDetailsByDeviceNumberResult = getCustomerDetailsByDeviceNumberResult;
    }
}
