/*
 * Encrypts and decrypts strings with AES under a fixed key held in the class, producing and
 * accepting Base64 text. encrypt and decrypt each build the key through generateKey and create a
 * new Cipher on every call, so they share no mutable state. decrypt only reverses output made with
 * the same key and the same default charset.
 */
package com.talnerio.airesencrypter.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.util.Base64;

public class AESEncrypter {

    private static final String ALGO = "AES";
    // 128-bit AES key
        private static final byte[] keyValue = new byte[]{(byte)0x00, (byte) 0x00,
(byte)0x00,(byte)0x00,(byte)0x00, (byte)0x00,(byte)0x00, (byte) 0x00,
(byte)0x00,(byte)0x00,(byte)0x00, (byte)0x00,(byte)0x00, (byte) 0x00,
(byte)0x00,(byte)0x00};

    public static String encrypt(String Data) throws Exception {
    Key key = generateKey();
    // The name "AES" alone selects the provider's default mode and padding, so encrypt and decrypt
    // must run on providers with the same default.
    Cipher c = Cipher.getInstance(ALGO);
    c.init(Cipher.ENCRYPT_MODE, key);
    // getBytes here and new String in decrypt both use the platform default charset, so the round
    // trip is exact only when both sides share it.
    byte[] encVal = c.doFinal(Data.getBytes());
    String encryptedValue = Base64.getEncoder().encodeToString(encVal);
    return encryptedValue;
    }

    
    public static String decrypt(String encryptedData) throws Exception {
    Key key = generateKey();
    Cipher c = Cipher.getInstance(ALGO);
    c.init(Cipher.DECRYPT_MODE, key);
    // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input still
    // decodes.
    byte[] decordedValue = Base64.getMimeDecoder().decode(encryptedData);
    byte[] decValue = c.doFinal(decordedValue);
    String decryptedValue = new String(decValue);
    return decryptedValue;
    }

    private static Key generateKey() {
	Key key = new SecretKeySpec(keyValue, ALGO);
	return key;
    }
    
    public static void main(String[] args) throws Exception{
        String encryptedValue=AESEncrypter.encrypt("relonetng");
        System.out.println(encryptedValue); 
        String decryptedValue = AESEncrypter.decrypt(encryptedValue);
        
        StringBuffer result2 = new StringBuffer();

for (int i=0; i<encryptedValue.length(); i++) {
  result2.append( (char) encryptedValue.getBytes()[i] );
}
        
        StringBuffer resultChars = new StringBuffer();

for (int i=0; i<encryptedValue.length(); i++) {
  // append(byte) writes each character's code as decimal digits, so the text "Ab" becomes "6598".
  resultChars.append( (byte) encryptedValue.toCharArray()[i] );
}
        System.out.println(decryptedValue);
        System.out.println(result2.toString());
        System.out.println(resultChars.toString());
    }
}
