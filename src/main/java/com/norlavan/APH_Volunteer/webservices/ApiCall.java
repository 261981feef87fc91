/*
 * Declares the Retrofit HTTP API that the app uses to talk to its housing backend. Each method
 * describes one POST endpoint: the annotation path is resolved against the Retrofit base URL, and
 * the @Body argument is serialized by the converter set on that Retrofit instance. A method
 * returns an unstarted Call, so no request goes out until the caller executes or enqueues it. Most
 * endpoints also send the caller's string in a header named Token; the login, captcha and
 * Aadhaar-validation endpoints take no such argument.
 */
package com.norlavan.APH_Volunteer.webservices;

import com.norlavan.APH_Volunteer.models.ComponentMainResponse;
import com.norlavan.APH_Volunteer.models.MaterialTypeMainResponse;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractDrillRequest;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractRequest;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenListRequest;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenRequest;
import com.norlavan.APH_Volunteer.models.requests.APHSaveConstructionRequest;
import com.norlavan.APH_Volunteer.models.requests.APHSaveNewBenRequest;
import com.norlavan.APH_Volunteer.models.requests.APHousingAadharRequestNeww;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.requests.APHousingSandLoginRequest;
import com.norlavan.APH_Volunteer.models.requests.DashboardCountsPOJO;
import com.norlavan.APH_Volunteer.models.requests.GetBenWiseStagePOJO;
import com.norlavan.APH_Volunteer.models.requests.GetMaterialsListBenWiserequestpojo;
import com.norlavan.APH_Volunteer.models.requests.GetNewBeneficiaryReportPOJO;
import com.norlavan.APH_Volunteer.models.requests.GetNewMaterialIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.GetPaymentsListBenWisePOJO;
import com.norlavan.APH_Volunteer.models.requests.GetmaterialmasterPOJO;
import com.norlavan.APH_Volunteer.models.requests.HousingStatusrequestpojo;
import com.norlavan.APH_Volunteer.models.requests.SaveMaterialIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.SavePaymentsIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.SaveTokenAcknowledgementPOJO;
import com.norlavan.APH_Volunteer.models.requests.SavegrievanceRequest;
import com.norlavan.APH_Volunteer.models.requests.captchaResponse;
import com.norlavan.APH_Volunteer.models.requests.grievanceRequest;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstractDrillResponse;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstractResponse;
import com.norlavan.APH_Volunteer.models.responses.APHGetDisrictMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHGetMandalMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHGroundedBenResponse;
import com.norlavan.APH_Volunteer.models.responses.APHLoginMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHOTPResponse;
import com.norlavan.APH_Volunteer.models.responses.APHReachIndentDataResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSandIndentDataResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSandLoginMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSandReachPointsMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSaveConstructionResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSaveNewBenResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSaveSandDeliveryDetailsRes;
import com.norlavan.APH_Volunteer.models.responses.APHVisitingDataResponse;
import com.norlavan.APH_Volunteer.models.responses.APHousingAadharResponseNew;
import com.norlavan.APH_Volunteer.models.responses.APHousingGroundedBenResponse;
import com.norlavan.APH_Volunteer.models.responses.APHousingResponse;
import com.norlavan.APH_Volunteer.models.responses.Benificiarydatamainresponse;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCECATEGORYmainresponse;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCEDSUBCATEGORYmainresponse;
import com.norlavan.APH_Volunteer.models.responses.GrievancebyUIDmain;
import com.norlavan.APH_Volunteer.models.responses.Grievancecountsmain;
import com.norlavan.APH_Volunteer.models.responses.INDIVIDUALHOUSESITEresponse;
import com.norlavan.APH_Volunteer.models.responses.SavegrievanceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime with Retrofit.create. The
 * annotations are therefore the whole contract, and changing a path, a header name or a parameter
 * type changes the request sent on the wire.
 */
public interface ApiCall {

    /**
     * For this call and the nine after it, the request body and the response share one class. The
     * same POJO type is serialized outward and then filled from the reply, so any field added to
     * it affects both directions.
     */
    @POST("getvolunteerdashboardv2")
    Call<DashboardCountsPOJO> getDashboardCounts(@Body DashboardCountsPOJO bodyCall, @Header("Token") String token);

    /**
     * A returned Call can be executed only once. Retrying the same stage-updation request needs
     * Call.clone() rather than a second execute or enqueue on the same object.
     */
    @POST("GetBenWiseStageUpdationListV2")
    Call<GetBenWiseStagePOJO> getStageUpdationData(@Body GetBenWiseStagePOJO bodyCall, @Header("Token") String token);

    @POST("GetPaymentsListBenWiseV2")
    Call<GetPaymentsListBenWisePOJO> getPaymentData(@Body GetPaymentsListBenWisePOJO bodyCall, @Header("Token") String token);

    @POST("GetNewMaterialIndentsBenWiseV2")
    Call<GetNewMaterialIndentsPOJO> getNewMaterialIndents(@Body GetNewMaterialIndentsPOJO bodyCall, @Header("Token") String token);

    @POST("GetMaterialsListBenWiseV2")
    Call<GetMaterialsListBenWiserequestpojo> getMaterialData(@Body GetMaterialsListBenWiserequestpojo bodyCall, @Header("Token") String token);

    @POST("GetNewBenListUIdWiseV2")
    Call<GetNewBeneficiaryReportPOJO> getNewBeneficiaryReport(@Body GetNewBeneficiaryReportPOJO bodyCall, @Header("Token") String token);

    /**
     * Only the path, the body type and the header separate this save request from the read calls
     * above it. Retrofit treats a POST that writes data the same way as one that reads.
     */
    @POST("SavePaymentsIndentsV2")
    Call<SavePaymentsIndentsPOJO> savePaymentRequest(@Body SavePaymentsIndentsPOJO bodyCall, @Header("Token") String token);

    @POST("savematerialwisebenfinfoV2")
    Call<SaveMaterialIndentsPOJO> saveMaterialRequest(@Body SaveMaterialIndentsPOJO bodyCall, @Header("Token") String token);

    @POST("SaveTokenAcknowledgementV2")
    Call<SaveTokenAcknowledgementPOJO> saveTokenAcknowledgement(@Body SaveTokenAcknowledgementPOJO bodyCall, @Header("Token") String token);

    @POST("getmaterialmaster_componentwiseV2")
    Call<GetmaterialmasterPOJO> getMaterialMaster(@Body GetmaterialmasterPOJO bodyCall, @Header("Token") String token);

    /**
     * The path has no leading slash, so it is appended to the base URL's own path, and token/
     * becomes one more segment under it. Unlike the data calls, this login request takes no Token
     * header.
     */
    @POST("token/getlogindata_wOutCaptchaNOTP_v2")
    public Call<APHLoginMainResponse> getLoginData(@Body APHousingLoginRequestNew aphreq);

    /**
     * Uses the same request type as getLoginData and also sends no Token header. The captcha
     * endpoint can therefore be reached with only the login request body.
     */
    @POST("token/GetCaptchaTokenv2")
    public Call<captchaResponse> getCaptcha(@Body APHousingLoginRequestNew aphreq);

    /**
     * Uses a separate sand login request type with its own token path. The same request type is
     * later reused by getSandReachPoints and saveSandDeliveryDetails.
     */
    @POST("token/getsandlogindata")
    public Call<APHSandLoginMainResponse> getLoginSAND(@Body APHousingSandLoginRequest aphreq);

    /**
     * The district and mandal lookups reuse the login request type as their body. Only the fields
     * set by the caller are carried, depending on how the converter handles unset values.
     */
    @POST("GetBenownDistrictMSTRV2")
    public Call<APHGetDisrictMainResponse> getDistrictList(@Body APHousingLoginRequestNew aphreq,
                                                           @Header("Token") String token);

    @POST("GetBeneficiaryownMandalMSTRV2")
    public Call<APHGetMandalMainResponse> getMandalList(@Body APHousingLoginRequestNew aphreq,
                                                        @Header("Token") String token);

    /**
     * Sends a grievanceRequest as the body even though the result is a beneficiary list. The same
     * request type also feeds the two grievance category lookups further down.
     */
    @POST("GETBENEFICIARYLIST_UIDWISEV2")
    public Call<Benificiarydatamainresponse> getUidWiseBenList(@Body grievanceRequest aphreq,
                                                        @Header("Token") String token);


    @POST("getsandreachpoints")
    public Call<APHSandReachPointsMainResponse>getSandReachPoints(@Body APHousingSandLoginRequest aphreq,
                                                                  @Header("Token") String token);

    /**
     * This call and the next send the same request type and header to two different patta
     * endpoints. Each call returns its own response model.
     */
    @POST("GETUIDWISEHOUSINGPATTADATAV2")
    public Call<APHousingResponse> getUidWiseHousingPattaData(@Body APHousingLoginRequestNew aphreq,
                                                              @Header("Token") String token);
    @POST("GETINDIVIDUALHOUSESITEPATTAV2")
    public Call<INDIVIDUALHOUSESITEresponse> getindividualHousingPattaData(@Body APHousingLoginRequestNew aphreq,
                                                              @Header("Token") String token);


    /**
     * OTP validation carries the Token header, unlike the login and captcha calls. The caller must
     * already hold a token string when submitting the OTP.
     */
    @POST("validateOTP")
    public Call<APHOTPResponse> submitOTP(@Body APHousingLoginRequestNew aphreq,
                                          @Header("Token") String token);


    /**
     * This method and validateBenAadhar send one request type, receive one response type and carry
     * no header. Only the endpoint path tells them apart.
     */
    @POST("validateaadhaar")
    public Call<APHousingAadharResponseNew> validateAadhar(@Body APHousingAadharRequestNeww aphreq
    );


    @POST("validate_Benaadhaar")
    public Call<APHousingAadharResponseNew> validateBenAadhar(@Body APHousingAadharRequestNeww aphreq
    );


    /**
     * The header parameter is named authorizationToken here, but the wire header name comes from
     * the annotation. It is still sent as Token.
     */
    @POST("GetVolunteerWise_BeneficiaryList")
    public Call<APHousingGroundedBenResponse>getUidWiseBeneficiaryList(@Body APHGroundedBenListRequest aphreq,
                                                                       @Header("Token") String authorizationToken
    );

    @POST("SaveBeneficiaryGroundData")
    Call<APHGroundedBenResponse> saveBeneficiaryGroundData(@Body APHGroundedBenRequest requestModel,
                                                           @Header("Token") String token);
    /**
     * As in the first block, the request and response share the HousingStatusrequestpojo class.
     */
    @POST("SaveBeneficiaryStagev2")
    Call<HousingStatusrequestpojo> SaveBeneficiaryStagev2(@Body HousingStatusrequestpojo requestModel,
                                                          @Header("Token") String token);


    @POST("SaveNewBeneficiaryV2")
    Call<APHSaveNewBenResponse> saveNewBen(@Body APHSaveNewBenRequest requestModel,
                                           @Header("Token") String token);

    /**
     * APHConsAbstractRequest is the body for five endpoints in this interface. These are the
     * abstract, the weekly visiting data, the sand indent data, the reach indent data and the
     * grievance counts.
     */
    @POST("GETUIDWISECONSTRUCTIONUPDATEDABSTRACT")
    Call<APHConsAbstractResponse> getUidWiseConsUpdateAbstract(@Body APHConsAbstractRequest requestModel,
                                                               @Header("Token") String token);


    /**
     * This drill-down request type is shared with getGRIEVANCEBYUIDWISE.
     */
    @POST("GETUIDWISECONSTRUCTIONUPDATEDABSTRACTDRILL")
    Call<APHConsAbstractDrillResponse> getUidWiseConsUpdateAbstractDrill(@Body APHConsAbstractDrillRequest requestModel,
                                                                         @Header("Token") String token);


    @POST("GETUIDWISECONSTRUCTION_WEEKLYVISITINGDATA")
    Call<APHVisitingDataResponse> getUidWiseConsWeeklyVisitingData(@Body APHConsAbstractRequest requestModel,
                                                                   @Header("Token") String token);


    @POST("GETSANDINDENTDATA")
    Call<APHSandIndentDataResponse> getSandIndentData(@Body APHConsAbstractRequest requestModel,
                                                      @Header("Token") String token);

    @POST("GETREACHINDENTDATA")
    Call<APHReachIndentDataResponse> getReachIndentData(@Body APHConsAbstractRequest requestModel,
                                                        @Header("Token") String token);

    @POST("SAVECONSTRUCTIONDATAV2")
    Call<APHSaveConstructionResponse> saveConstructionData(@Body APHSaveConstructionRequest requestModel,
                                                           @Header("Token") String token);

    /**
     * The delivery save reuses the sand login request type as its body. That same type is sent to
     * the sand login and reach-point endpoints as well.
     */
    @POST("savesanddeliverydetails")
    Call<APHSaveSandDeliveryDetailsRes> saveSandDeliveryDetails(@Body APHousingSandLoginRequest requestModel,
                                                                @Header("Token") String token);

    //Grievance Module
    @POST("GETGRIEVANCESUBCATEGORYV2")
    Call<GRIEVANCEDSUBCATEGORYmainresponse> getGrievanceSubCategory(@Body grievanceRequest aphreq,
                                                                    @Header("Token") String token);


    /**
     * Shares grievanceRequest with the sub-category lookup above. One populated request object can
     * therefore be built for both calls.
     */
    @POST("GetGrievancecategoryv2")
    Call<GRIEVANCECATEGORYmainresponse> getGrievanceCategory(@Body grievanceRequest aphreq,
                                                             @Header("Token") String token);


    /**
     * Counts are requested with the construction abstract request type, not a grievance-specific
     * one.
     */
    @POST("GETGRIEVANCEABSTRACTBYUIDWISEV2")
    Call<Grievancecountsmain> getGrievancecounts(@Body APHConsAbstractRequest requestModel,
                                                 @Header("Token") String token);


    @POST("GETGRIEVANCEBYUIDWISEV2")
    Call<GrievancebyUIDmain> getGRIEVANCEBYUIDWISE(@Body APHConsAbstractDrillRequest requestModel,
                                                   @Header("Token") String token);


    /**
     * This method and saveGrievanceDetails below share the same request and response types and
     * header. They differ only in the endpoint path, so which method a caller picks decides which
     * server path receives the grievance.
     */
    @POST("SAVEGRIEVANCEDETAILSV2")
    Call<SavegrievanceResponse> SAVEGRIEVANCEDETAILS(@Body SavegrievanceRequest requestModel,
                                                     @Header("Token") String token);
    @POST("SAVEGRIEVANCEDETAILS")
    Call<SavegrievanceResponse> saveGrievanceDetails(@Body SavegrievanceRequest requestModel,
                                                     @Header("Token") String token);


    //MaterialType
    @POST("GetMaterialTypeMasterv2")
    Call<MaterialTypeMainResponse> GetMaterialTypeList(@Body MaterialTypeMainResponse materialTypeMainResponse,
                                                       @Header("Token") String token);

    //ComponentMaster
    @POST("GetComponentmasterv2")
    Call<ComponentMainResponse> GetComponentList(@Body ComponentMainResponse componentMainResponse,
                                                       @Header("Token") String token);
}
