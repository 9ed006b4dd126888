package app.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rental.leasehold_base.common.BaseApplication;
import com.rental.leasehold_base.model.CityResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * City data for the region picker: a JSON list of provinces (with their cities and areas) that is
 * downloaded once from the config's URL and kept as a file whose path AppSession records.
 */
public class CityDataManager {

    public interface CityLoadCallback {
        void onError();

        void onSuccess();
    }

    private static final CityDataManager INSTANCE = new CityDataManager();

    private List<CityResponse> cityData = new ArrayList<>();

    public static CityDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads the city file and checks that it parses before recording its path. The callback
     * runs on the main thread.
     */
    public static void loadCityData(String url, CityLoadCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        HttpDownloader.downloadFile(BaseApplication.getInstance(), url, new HttpDownloader.DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                if (readFile(filePath) == null) {
                    // A file that does not parse is dropped, so the next attempt downloads again.
                    new File(filePath).delete();
                    mainHandler.post(callback::onError);
                    return;
                }
                mainHandler.post(() -> {
                    AppSession.setLocationPath(filePath);
                    callback.onSuccess();
                });
            }

            @Override
            public void onFailure() {
                mainHandler.post(callback::onError);
            }
        });
    }

    /**
     * Reads the recorded file; an unreadable file leaves an empty list.
     */
    public void loadCityData() {
        List<CityResponse> data = readFile(AppSession.getLocationPath());
        cityData = data == null ? new ArrayList<>() : data;
    }

    public List<CityResponse> getCityData() {
        return cityData;
    }

    private static List<CityResponse> readFile(String path) {
        try (Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<CityResponse>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
