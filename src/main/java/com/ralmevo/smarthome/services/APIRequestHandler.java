/*
 * A singleton holds one Retrofit ApiService, which refreshBaseUrl builds. Each public call method
 * builds a Call from that service, usually with the stored token and a small JSON map, and hands
 * it to enqueue with the answer class it expects. enqueue routes the outcome to the activity,
 * while failureObject and errorDesc build the failure arguments. refreshBaseUrl must run before
 * the first call and again whenever AppConstants.BASE_URL changes.
 */
package com.ralmevo.smarthome.services;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.ralmevo.smarthome.input.model.LoginRegistrationInputModel;
import com.ralmevo.smarthome.main.BaseActivity;
import com.ralmevo.smarthome.output.model.AddRemovePersonaEntity;
import com.ralmevo.smarthome.output.model.AvatarResponse;
import com.ralmevo.smarthome.output.model.CommonModuleResponse;
import com.ralmevo.smarthome.output.model.CommonResponse;
import com.ralmevo.smarthome.output.model.DashboardResponse;
import com.ralmevo.smarthome.output.model.DeviceNotBelongToPlaceResponseModel;
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse;
import com.ralmevo.smarthome.output.model.FeaturesResponse;
import com.ralmevo.smarthome.output.model.LoginResponse;
import com.ralmevo.smarthome.output.model.PersonaAddResponse;
import com.ralmevo.smarthome.output.model.PlaceCreationAPIResponseModel;
import com.ralmevo.smarthome.output.model.RegistrationResponse;
import com.ralmevo.smarthome.output.model.RouterMapV4Response;
import com.ralmevo.smarthome.output.model.RouterModelWrapper;
import com.ralmevo.smarthome.output.model.RuleAddEntity;
import com.ralmevo.smarthome.output.model.SyncDataEntity;
import com.ralmevo.smarthome.output.model.TotalProfileListResponse;
import com.ralmevo.smarthome.output.model.WhiteLabelResponse;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.ImageUtil;
import com.ralmevo.smarthome.utils.PreferenceUtil;
import com.ralmevo.smarthome.v4.model.PlaceDetailResponseModel;
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.ralmevo.smarthome.v4.model.inputs.AddPlaceInputModel;
import com.ralmevo.smarthome.v4.model.inputs.EditPlaceInputModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the cloud. Each answer reaches the calling screen on the main thread through
 * onRequestSuccess, or onRequestFailure with an instance of the expected answer type and the
 * network error (an IOException) or the cloud's error message.
 */
public class APIRequestHandler {

    /**
     * Created on the first getInstance and kept for the process, so every screen shares it and its
     * service.
     */
    private static APIRequestHandler instance;
    /**
     * Null until refreshBaseUrl runs; every call method dereferences it, so calling one earlier
     * throws NullPointerException.
     */
    private ApiService service;

    public static APIRequestHandler getInstance() {
        if (instance == null) {
            instance = new APIRequestHandler();
        }
        return instance;
    }

    /** Points the calls at AppConstants.BASE_URL. */
    public void refreshBaseUrl() {
        // Posting to a Handler on the main looper makes Retrofit run onResponse and onFailure on
        // the UI thread, where the activities' callbacks can touch views.
        Handler main = new Handler(Looper.getMainLooper());
        // baseUrl throws IllegalArgumentException unless BASE_URL is an absolute http or https
        // URL, and a URL whose path has segments must end in '/'. Calls already enqueued finish on
        // the previous service.
        service = new Retrofit.Builder()
                .baseUrl(AppConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * type only picks the empty object handed to onRequestFailure; the success value is the parsed
     * body of type T.
     */
    private <T> void enqueue(Call<T> call, BaseActivity act, Class<?> type) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx answer with no body, such as 204, does not count as success: errorBody is
                // then null, errorDesc falls back, and the activity gets "HTTP 204".
                if (response.isSuccessful() && response.body() != null) {
                    act.onRequestSuccess(response.body());
                } else {
                    act.onRequestFailure(failureObject(type), new Exception(errorDesc(response)));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached on network errors and when the converter cannot parse a 2xx body, so
                // malformed JSON arrives here with the converter's exception, not through
                // errorDesc.
                act.onRequestFailure(failureObject(type), t);
            }
        });
    }

    /**
     * Needs an accessible no-argument constructor. ResponseBody is abstract, so the four calls
     * typed ResponseBody get null here, as does any class without such a constructor.
     */
    private static Object failureObject(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The cloud's {"errorDesc": "..."} text, else the HTTP status. */
    private static String errorDesc(Response<?> response) {
        // Any problem falls back to the status: a null error body, text that is not a JSON object,
        // a missing errorDesc, or a JSON null there. Example: {"errorDesc":"Invalid token"} with
        // 401 gives "Invalid token", and an HTML 502 page gives "HTTP 502". try-with-resources
        // closes the body either way.
        try (ResponseBody body = response.errorBody()) {
            return JsonParser.parseString(body.string()).getAsJsonObject().get("errorDesc").getAsString();
        } catch (Exception e) {
            return "HTTP " + response.code();
        }
    }

    /**
     * Read from preferences on every call, so a token saved after login applies to the next
     * request; a null token makes Retrofit leave the header out.
     */
    private static String auth(BaseActivity act) {
        return PreferenceUtil.getAuthorization(act);
    }

    /**
     * Arguments alternate key and value: body("ssid", "A", "password", "B") gives {ssid=A,
     * password=B}. An odd count throws ArrayIndexOutOfBoundsException at the last key, and a
     * repeated key keeps its last value. HashMap fixes no key order in the JSON.
     */
    private static Map<String, String> body(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public void registrationAPICall(LoginRegistrationInputModel input, BaseActivity act) {
        enqueue(service.register(input), act, RegistrationResponse.class);
    }

    public void loginAPICall(LoginRegistrationInputModel input, BaseActivity act) {
        enqueue(service.login(input), act, LoginResponse.class);
    }

    /**
     * Runs without a token; the body is {"email": email}.
     */
    public void resetAPICall(String email, BaseActivity act) {
        enqueue(service.reset(body("email", email)), act, CommonResponse.class);
    }

    /**
     * Sends no token, so it works before login.
     */
    public void getWhiteLabelInfoAPICall(String spid, BaseActivity act) {
        enqueue(service.whiteLabel(spid), act, WhiteLabelResponse.class);
    }

    public void setLanguageChangeAPICALL(BaseActivity act, String locale) {
        // Success delivers a raw ResponseBody; failure passes null as the object.
        enqueue(service.language(auth(act), body("locale", locale)), act, ResponseBody.class);
    }

    public void modelItemAPICall(BaseActivity act, String model) {
        enqueue(service.routerModels(auth(act), model), act, RouterModelWrapper.class);
    }

    public void syncDataAPICALL(SyncDataEntity input, BaseActivity act) {
        enqueue(service.sync(auth(act), input), act, CommonModuleResponse.class);
    }

    public void getFeaturesAvailability(BaseActivity act) {
        enqueue(service.features(auth(act)), act, FeaturesResponse.class);
    }

    public void dashboardTypeAPICall(BaseActivity act) {
        enqueue(service.dashboard(auth(act)), act, DashboardResponse.class);
    }

    public void getRouterMapV4APICall(BaseActivity act) {
        enqueue(service.routerMap(auth(act)), act, RouterMapV4Response.class);
    }

    public void routerSSIDPrimaryGetAPI(BaseActivity act, String routerId) {
        enqueue(service.primarySsid(auth(act), routerId), act, RouterSSIDPrimaryGetResponseModel.class);
    }

    public void encryptionTypeAPICall(BaseActivity act) {
        enqueue(service.encryptionTypes(auth(act)), act, EncryptionTypeResponse.class);
    }

    public void routerUpdateAPICallV2(String routerId, String ssid, String password, String encryptType,
                                      String location, BaseActivity act) {
        // Sends four keys, including location, to routers/{routerId}; routerSsidUpdateAPICallV2
        // sends the other three to the primary-ssid path.
        enqueue(service.updateRouter(auth(act), routerId, body("ssid", ssid, "password", password,
                "encryptType", encryptType, "location", location)), act, CommonResponse.class);
    }

    public void routerSsidUpdateAPICallV2(String routerId, String ssid, String password, String encryptType,
                                          BaseActivity act) {
        enqueue(service.updatePrimarySsid(auth(act), routerId, body("ssid", ssid, "password", password,
                "encryptType", encryptType)), act, CommonResponse.class);
    }

    public void removeRouterAPICALL(RuleAddEntity input, BaseActivity act) {
        enqueue(service.removeRouter(auth(act), input), act, CommonModuleResponse.class);
    }

    public void addPlaceAPI(BaseActivity act, AddPlaceInputModel input) {
        enqueue(service.addPlace(auth(act), input), act, PlaceCreationAPIResponseModel.class);
    }

    public void placeDetailAPI(BaseActivity act, String placeId) {
        enqueue(service.place(auth(act), placeId), act, PlaceDetailResponseModel.class);
    }

    public void editPlaceApi(BaseActivity act, EditPlaceInputModel input) {
        // The path id comes from input.getPlaceId(). A null id makes Retrofit throw
        // IllegalArgumentException here, before anything is enqueued, so no callback runs.
        enqueue(service.editPlace(auth(act), input.getPlaceId(), input), act, CommonResponse.class);
    }

    public void removePlaceApi(BaseActivity act, String placeId) {
        enqueue(service.removePlace(auth(act), placeId), act, ResponseBody.class);
    }

    /** Uploads the picture at path, or at uri when there is no path, as the place's picture. */
    public void uploadPlaceImageNew(String path, String placeId, Uri uri, BaseActivity act) {
        // Runs on the caller's thread before enqueueing. Whatever file ImageUtil returns is sent
        // as image/jpeg under form field "file", with the file's own name.
        File file = ImageUtil.getInstance().getUploadFile(act, path, uri);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        enqueue(service.uploadPlaceImage(auth(act), placeId, part), act, AvatarResponse.class);
    }

    public void getDeviceListNotBelongToAnyPlaceApiCall(BaseActivity act) {
        enqueue(service.devicesWithoutPlace(auth(act)), act, DeviceNotBelongToPlaceResponseModel.class);
    }

    public void getStationListApiCall(BaseActivity act, String personaId) {
        enqueue(service.personaStations(auth(act), personaId), act, PersonaAddResponse.class);
    }

    public void personaAddAPICal(BaseActivity act, AddRemovePersonaEntity input) {
        // The persona id for the path is input.getId(), and the same object is the body.
        enqueue(service.addPersonaStations(auth(act), input.getId(), input), act, PersonaAddResponse.class);
    }

    public void personaEditAPICal(BaseActivity act, String personaId, String name) {
        enqueue(service.editPersona(auth(act), personaId, body("name", name)), act, ResponseBody.class);
    }

    public void personaStationListAPICal(BaseActivity act) {
        enqueue(service.freeStations(auth(act)), act, TotalProfileListResponse.class);
    }

    public void personaStationRemoveAPICall(BaseActivity act, String personaId, String stationId) {
        // Both ids fill path placeholders, so neither may be null.
        enqueue(service.removePersonaStation(auth(act), personaId, stationId), act, ResponseBody.class);
    }

    public void deviceEditAPICall(BaseActivity act, String deviceId, String name) {
        enqueue(service.editDevice(auth(act), deviceId, body("name", name)), act, CommonResponse.class);
    }

    public void removeDeviceFromPlaceApi(BaseActivity act, String placeId, String deviceId) {
        enqueue(service.removeDeviceFromPlace(auth(act), placeId, deviceId), act, CommonResponse.class);
    }
}
