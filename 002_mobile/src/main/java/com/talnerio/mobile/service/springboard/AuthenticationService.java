/*
 * Client calls for the forgotten-login and password flow, each a POST to a /forgetLogin resource
 * built with fromResource. saveSecurityAnswers sends its input object as the JSON body. Every
 * other method sends its arguments as URL parameters, added in call order, with an empty body.
 * Replies go through the inherited helper, so a non-JSON reply arrives as error text on the
 * response object and transport failures are thrown as RuntimeException.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerInputObject;
import com.talnerio.mobile.objects.response.springboard.ResetPasswordResponseObject;
import com.talnerio.mobile.objects.response.springboard.SecurityQuestionAnswerResponseObject;
import com.talnerio.mobile.objects.response.springboard.SecurityQuestionResponseObject;

public class AuthenticationService extends AbstractSpringboardService {
    /**
     * Security questions are looked up by company, not by user.
     */
    public static SecurityQuestionResponseObject fetchSecurityQuestions(String companyId) {
        return invokeService(fromResource("/forgetLogin/fetchSecurityQuestions")
            .withParameter("companyId=", companyId), SecurityQuestionResponseObject.class);
    }

    public static SecurityQuestionAnswerResponseObject fetchSecurityConfig(String userName) {
        return invokeService(fromResource("/forgetLogin/fetchSecurityConfig")
            .withParameter("userName=", userName), SecurityQuestionAnswerResponseObject.class);
    }

    /**
     * The input object is serialized by its own toJson and sent as the request body.
     */
    public static SecurityQuestionAnswerResponseObject saveSecurityAnswers(
            SecurityQuestionAnswerInputObject securityQuestionAnswerInputObject) {
        return invokeServiceWithRequest(fromResource("/forgetLogin/saveSecurityAnswers"),
            SecurityQuestionAnswerResponseObject.class, securityQuestionAnswerInputObject);
    }

    public static SecurityQuestionAnswerResponseObject forgotPassword(String userName) {
        return invokeService(fromResource("/forgetLogin/forgotPassword")
            .withParameter("userName=", userName), SecurityQuestionAnswerResponseObject.class);
    }

    public static SecurityQuestionAnswerResponseObject incrementLockCounter(String userName) {
        return invokeService(fromResource("/forgetLogin/incrementLockCounter")
            .withParameter("userName=", userName), SecurityQuestionAnswerResponseObject.class);
    }

    /**
     * Both password values go to the server unchanged; nothing here compares newPassword with
     * confirmPassword.
     */
    public static ResetPasswordResponseObject resetPassword(String newPassword, String confirmPassword, String userName) {
        return invokeService(fromResource("/forgetLogin/resetPassword")
            .withParameter("newPassword=", newPassword)
            .withParameter("confirmPassword=", confirmPassword)
            .withParameter("userName=", userName), ResetPasswordResponseObject.class);
    }

    /**
     * Unlike resetPassword, this sends the current password along with the new one.
     */
    public static ResetPasswordResponseObject setNewPassword(String oldPassword, String newPassword, String userName) {
        return invokeService(fromResource("/forgetLogin/setNewPassword")
            .withParameter("oldPassword=", oldPassword)
            .withParameter("newPassword=", newPassword)
            .withParameter("userName=", userName), ResetPasswordResponseObject.class);
    }

    /**
     * The requirements come back in the same response type that the two password-change calls use.
     */
    public static ResetPasswordResponseObject fetchPasswordReqs(String userName) {
        return invokeService(fromResource("/forgetLogin/fetchPasswordReqs")
            .withParameter("userName=", userName), ResetPasswordResponseObject.class);
    }
}
