/*
 * Retrofit generates the implementation when APIRequestHandler.refreshBaseUrl calls create on this
 * interface. No path has a leading slash, so each resolves under the base address's own path.
 * @Path values replace the braces, URL-encoded, and @Header("Authorization") sends the stored
 * token as given. Map and model bodies become JSON through the Gson converter, while a Call typed
 * ResponseBody hands back the raw answer unparsed.
 */
package com.ralmevo.smarthome.services;

import com.ralmevo.smarthome.input.model.LoginRegistrationInputModel;
import com.ralmevo.smarthome.output.model.AddRemovePersonaEntity;
import com.ralmevo.smarthome.output.model.CommonModuleResponse;
import com.ralmevo.smarthome.output.model.CommonResponse;
import com.ralmevo.smarthome.output.model.DashboardResponse;
import com.ralmevo.smarthome.output.model.DeviceNotBelongToPlaceResponseModel;
import com.ralmevo.smarthome.output.model.EncryptionTypeResponse;
import com.ralmevo.smarthome.output.model.FeaturesResponse;
import com.ralmevo.smarthome.output.model.LoginResponse;
import com.ralmevo.smarthome.output.model.PersonaAddResponse;
import com.ralmevo.smarthome.output.model.PlaceCreationAPIResponseModel;
import com.ralmevo.smarthome.output.model.AvatarResponse;
import com.ralmevo.smarthome.output.model.RegistrationResponse;
import com.ralmevo.smarthome.output.model.RouterMapV4Response;
import com.ralmevo.smarthome.output.model.RouterModelWrapper;
import com.ralmevo.smarthome.output.model.RuleAddEntity;
import com.ralmevo.smarthome.output.model.SyncDataEntity;
import com.ralmevo.smarthome.output.model.TotalProfileListResponse;
import com.ralmevo.smarthome.output.model.WhiteLabelResponse;
import com.ralmevo.smarthome.v4.model.PlaceDetailResponseModel;
import com.ralmevo.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.ralmevo.smarthome.v4.model.inputs.AddPlaceInputModel;
import com.ralmevo.smarthome.v4.model.inputs.EditPlaceInputModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The cloud's REST paths, relative to the base address.
 */
public interface ApiService {

    /**
     * Register, login, reset and whiteLabel carry no Authorization header, so they work without a
     * stored token.
     */
    @POST("auth/register")
    Call<RegistrationResponse> register(@Body LoginRegistrationInputModel body);

    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginRegistrationInputModel body);

    /**
     * The body is the one-entry map {"email": ...} built in resetAPICall.
     */
    @POST("auth/reset")
    Call<CommonResponse> reset(@Body Map<String, String> body);

    @GET("whitelabel/{spid}")
    Call<WhiteLabelResponse> whiteLabel(@Path("spid") String spid);

    /**
     * The answer is typed ResponseBody, so success delivers the raw body without parsing.
     */
    @PUT("user/language")
    Call<ResponseBody> language(@Header("Authorization") String auth, @Body Map<String, String> body);

    /**
     * Sent as ?model=...; Retrofit leaves the parameter out when model is null.
     */
    @GET("routers/models")
    Call<RouterModelWrapper> routerModels(@Header("Authorization") String auth, @Query("model") String model);

    @POST("sync")
    Call<CommonModuleResponse> sync(@Header("Authorization") String auth, @Body SyncDataEntity body);

    @GET("features")
    Call<FeaturesResponse> features(@Header("Authorization") String auth);

    @GET("dashboard")
    Call<DashboardResponse> dashboard(@Header("Authorization") String auth);

    @GET("routers/map")
    Call<RouterMapV4Response> routerMap(@Header("Authorization") String auth);

    /**
     * Same path as updatePrimarySsid; only the HTTP method decides between reading and writing.
     */
    @GET("routers/{routerId}/ssid/primary")
    Call<RouterSSIDPrimaryGetResponseModel> primarySsid(@Header("Authorization") String auth, @Path("routerId") String routerId);

    @PUT("routers/{routerId}/ssid/primary")
    Call<CommonResponse> updatePrimarySsid(@Header("Authorization") String auth, @Path("routerId") String routerId,
                                           @Body Map<String, String> body);

    /**
     * Body keys are ssid, password, encryptType and location; updatePrimarySsid takes the same
     * keys minus location.
     */
    @PUT("routers/{routerId}")
    Call<CommonResponse> updateRouter(@Header("Authorization") String auth, @Path("routerId") String routerId,
                                      @Body Map<String, String> body);

    /**
     * The router id travels in the JSON body, not in the path.
     */
    @POST("routers/remove")
    Call<CommonModuleResponse> removeRouter(@Header("Authorization") String auth, @Body RuleAddEntity body);

    @GET("encryption-types")
    Call<EncryptionTypeResponse> encryptionTypes(@Header("Authorization") String auth);

    @POST("places")
    Call<PlaceCreationAPIResponseModel> addPlace(@Header("Authorization") String auth, @Body AddPlaceInputModel body);

    @GET("places/{placeId}")
    Call<PlaceDetailResponseModel> place(@Header("Authorization") String auth, @Path("placeId") String placeId);

    /**
     * editPlaceApi fills both the path placeId and the body from the same EditPlaceInputModel.
     */
    @PUT("places/{placeId}")
    Call<CommonResponse> editPlace(@Header("Authorization") String auth, @Path("placeId") String placeId,
                                   @Body EditPlaceInputModel body);

    @DELETE("places/{placeId}")
    Call<ResponseBody> removePlace(@Header("Authorization") String auth, @Path("placeId") String placeId);

    @Multipart
    @POST("places/{placeId}/avatar")
    Call<AvatarResponse> uploadPlaceImage(@Header("Authorization") String auth, @Path("placeId") String placeId,
                                          @Part MultipartBody.Part file);

    @GET("devices/unassigned")
    Call<DeviceNotBelongToPlaceResponseModel> devicesWithoutPlace(@Header("Authorization") String auth);

    /**
     * GET reads the stations and POST adds them, both on this same path.
     */
    @GET("personas/{personaId}/stations")
    Call<PersonaAddResponse> personaStations(@Header("Authorization") String auth, @Path("personaId") String personaId);

    @POST("personas/{personaId}/stations")
    Call<PersonaAddResponse> addPersonaStations(@Header("Authorization") String auth, @Path("personaId") String personaId,
                                                @Body AddRemovePersonaEntity body);

    /**
     * Body is {"name": ...} from personaEditAPICal; the answer is left unparsed.
     */
    @PUT("personas/{personaId}")
    Call<ResponseBody> editPersona(@Header("Authorization") String auth, @Path("personaId") String personaId,
                                   @Body Map<String, String> body);

    @GET("stations/free")
    Call<TotalProfileListResponse> freeStations(@Header("Authorization") String auth);

    /**
     * Both placeholders must be filled; a null value for either makes Retrofit throw
     * IllegalArgumentException while building the Call.
     */
    @DELETE("personas/{personaId}/stations/{stationId}")
    Call<ResponseBody> removePersonaStation(@Header("Authorization") String auth, @Path("personaId") String personaId,
                                            @Path("stationId") String stationId);

    @PUT("devices/{deviceId}")
    Call<CommonResponse> editDevice(@Header("Authorization") String auth, @Path("deviceId") String deviceId,
                                    @Body Map<String, String> body);

    /**
     * Removes one device from a place; both ids go in the path.
     */
    @DELETE("places/{placeId}/devices/{deviceId}")
    Call<CommonResponse> removeDeviceFromPlace(@Header("Authorization") String auth, @Path("placeId") String placeId,
                                               @Path("deviceId") String deviceId);
}
