/*
 * Checks the text that getExceptionDetails builds for BusinessException, CommunicationException
 * and DBException. The result is a bracketed string whose tail lists the labelled extras in a
 * fixed order, and a label is left out when its constructor argument is absent.
 */
package com.talnerio.exception;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.talnerio.exception.CommunicationException.DestinationType;
import com.talnerio.exception.CommunicationException.FailureType;
import com.talnerio.exception.DBException.DBActionType;

class GenericExceptionTest {

    /**
     * One shared cause is used throughout, and only the opening bracket and the tail are asserted,
     * so whatever the cause adds in between does not matter.
     */
    private static final Exception CAUSE = new Exception("cause");

    @Test
    void detailsAddDescriptionAndUserOnlyWhenGiven() {
        String details = new BusinessException(CAUSE, "save failed", "jdoe").getExceptionDetails();
        assertTrue(details.startsWith("[") && details.endsWith(", Description: save failed, User: jdoe]"), details);
        String bare = new BusinessException(CAUSE).getExceptionDetails();
        // The one-argument constructor adds neither label, not even an empty one.
        assertFalse(bare.contains("Description") || bare.contains("User"), bare);
    }

    @Test
    void communicationDetailsAddDestinationAndFailure() {
        String details = new CommunicationException(CAUSE, "no reply", DestinationType.DESTINATION_TYPE_WEBSERVICE,
                FailureType.FAILURE_TYPE_CONNECTION_FAILURE, "http://localhost/ws").getExceptionDetails();
        // Enum constants print as readable labels, and the destination details sit between the
        // destination type and the failure type.
        assertTrue(details.endsWith(", Description: no reply, Destination Type: Webservice Destination"
                + ", Destination Details: http://localhost/ws, Failure Type: Connection Failure]"), details);
    }

    @Test
    void dbDetailsAddActionCallAndParamsInOrder() {
        DBException ex = new DBException(CAUSE, "insert failed", DBActionType.PROCEDURE_CALL, "{call save_user(?, ?)}");
        // Parameters print in the order they were added, id before name, as a brace-wrapped
        // key=value list.
        ex.addDBParam("id", "7");
        ex.addDBParam("name", "jdoe");
        assertTrue(ex.getExceptionDetails().endsWith(", Description: insert failed, DB Action: Procedure Call"
                + ", CallDetails: {call save_user(?, ?)}, Parameter List: {id=7, name=jdoe}]"), ex.getExceptionDetails());
    }
}
