/*
 * Holds observable network details for a screen: three enabled flags, the IP address, gateway and
 * DNS server strings, and Wi-Fi info.
 */
package app.main.netstate.speed.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briteren.tools.netdetection.entity.MWifiInfo;

public class NetSpeedViewModel extends ViewModel {

    public MutableLiveData<Boolean> pingEnabled;
    public MutableLiveData<Boolean> speedEnabled;
    public MutableLiveData<Boolean> routeEnabled;

    public MutableLiveData<String> ipAddress;
    public MutableLiveData<String> gateway;
    public MutableLiveData<String> dnsServer;

    public MutableLiveData<MWifiInfo> wifiInfo;


    {
        // The flags start as true, so observers receive that value as soon as they attach. The
        // other fields hold null until a value is set.
        pingEnabled = new MutableLiveData<>(true);
        speedEnabled = new MutableLiveData<>(true);
        routeEnabled = new MutableLiveData<>(true);

        ipAddress = new MutableLiveData<>();
        gateway = new MutableLiveData<>();
        dnsServer = new MutableLiveData<>();

        wifiInfo = new MutableLiveData<>();
    }

    public MutableLiveData<MWifiInfo> getWifiInfo() {
        return wifiInfo;
    }
}
