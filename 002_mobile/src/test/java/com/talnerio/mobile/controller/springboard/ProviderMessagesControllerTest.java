/*
 * Checks the provider messages screen against stubbed endpoints: messages load for the vendor
 * activity held in page-flow scope, blank text is refused locally, picture attachments are
 * gathered from camera and library, and sending posts text and attachments together. The single
 * test runs these steps in order, so each relies on the bean state the previous one left.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProviderMessagesControllerTest extends AppRun {

    /** P5: the messages with a provider load; an empty text is refused; a refused text is kept; a text goes with the attachments kept. */
    @Test
    void loadsAndSendsMessagesWithAttachments() throws Exception {
        loginSpringboard();
        Path picture = Files.writeString(tmp.resolve("receipt.jpg"), "JPEG");
        System.setProperty("maf.device.picture", picture.toString());
        reply("serviceProvider/getMessages", json("{'serviceProviderMessageInfoObject': ["
            + "{'sbMessageId': '1', 'message': 'Your quote is ready', 'userType': 'VENDOR'},"
            + "{'sbMessageId': '2', 'message': 'Thanks', 'userType': 'TRANSFEREE'}]}"));
        set("#{pageFlowScope.vendorActivityId}", 501L);

        // The vendor activity id set in page-flow scope becomes the query, and the two returned
        // messages fill both the count and the list.
        assertEquals("success", el("#{ProviderMessagesController.loadProviderMessages()}"));
        assertEquals("vendorActivityId=501", requests("/serviceProvider/getMessages").get(0).query);
        assertEquals(2, el("#{ProviderMessagesBB.messageCount}"));
        assertEquals("Your quote is ready", el("#{ProviderMessagesBB.messages[0].message}"));

        set("#{ProviderMessagesBB.message}", "  ");
        // Whitespace-only text counts as empty: the send returns null, raises an alert and makes
        // no request.
        assertNull(el("#{ProviderMessagesController.sendProviderMessage()}"));
        assertEquals(List.of("networkAlert(Please provide message content, )"), js());
        assertTrue(requests("/serviceProvider/sendMessage").isEmpty());

        el("#{ProviderMessagesController.selectPictureSource()}");
        assertEquals("springboardServices.showPictureSourceSelectionDialog()", js().get(1));
        // Camera and library each add one attachment from the file named by maf.device.picture;
        // removing the current one leaves one, named Attachment_ followed by digits.
        assertEquals("success", el("#{ProviderMessagesController.getAttachmentPictureFromCamera()}"));
        assertEquals("success", el("#{ProviderMessagesController.getAttachmentPictureFromLibrary()}"));
        set("#{ProviderMessagesBB.currentAttachment}", el("#{ProviderMessagesBB.attachments[0]}"));
        el("#{ProviderMessagesController.removeAttachment(null)}");
        assertEquals(1, el("#{ProviderMessagesBB.attachments.size()}"));
        String attachment = (String) el("#{ProviderMessagesBB.attachments[0].fileName}");
        assertTrue(attachment.matches("Attachment_\\d+\\.jpg"), attachment);

        reply("serviceProvider/sendMessage", json("{'errorCode': 'E9', 'message': 'Not saved'}"));
        // A reply with errorCode leaves both the typed text and the attachment in place.
        el("#{ProviderMessagesController.onGoAction('When can you come?')}");
        assertEquals("When can you come?", el("#{ProviderMessagesBB.message}"));
        assertEquals(1, el("#{ProviderMessagesBB.attachments.size()}"));

        reply("serviceProvider/sendMessage", json("{'serviceProviderMessageInfoObject': {'sbMessageId': '3'}}"));
        el("#{ProviderMessagesController.onGoAction('When can you come?')}");
        // The second recorded request is the accepted one: its ids go as strings and the file
        // content as Base64, and afterwards the alert flag is Y while text and attachments are
        // cleared.
        String body = requests("/serviceProvider/sendMessage").get(1).body;
        assertTrue(body.contains("\"sbTransfereeId\":\"9\",\"vendorActivityId\":\"501\",\"message\":\"When can you come?\"")
                   && body.contains("\"fileName\":\"" + attachment + "\",\"fileData\":\"SlBFRw==\""), body);
        assertEquals("Y", el("#{ProviderMessagesBB.showAlert}"));
        assertEquals("Message sent!", el("#{ProviderMessagesBB.showAlertMessage}"));
        assertEquals(0, el("#{ProviderMessagesBB.attachments.size()}"));
        assertEquals("", el("#{ProviderMessagesBB.message}"));

        // errorCode 102 still gives a successful load, just with no messages; three script calls
        // are expected over the whole test.
        reply("serviceProvider/getMessages", json("{'errorCode': '102', 'message': 'No messages'}"));
        assertEquals("success", el("#{ProviderMessagesController.loadProviderMessages()}"));
        assertEquals(false, el("#{ProviderMessagesBB.hasMessages}"));
        assertEquals(3, js().size());
    }
}
