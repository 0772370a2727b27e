/*
 * Encrypts byte arrays with password-based DES or triple DES and puts an eight-byte header naming
 * the algorithm in front of the output, so decrypt can choose the algorithm from the header alone.
 * The constructor checks once whether triple DES can be initialised in this runtime and keeps the
 * answer. encrypt, isEncryptedAny and the wording of the password prompt all depend on that
 * answer. Every key derivation uses the same salt and an iteration count of 20, so the password
 * and the header alone fix the key. Exceptions inside encryption and decryption are caught and
 * become a null result instead of propagating.
 */
package wmt.common.components;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import unnamed.Messages;

/** Password-based encryption and decryption of data, with a header marking the algorithm used. */
public final class PasswordCipher
{
    public PasswordCipher()
    {
        // Salt shared by every key derivation here; changing it changes every derived key, so data
        // encrypted before the change would no longer decrypt.
        salt = new byte[]
        {
            0, 0, 0, 0, 0, 0, 0, 0 /* placeholder salt */
        };
        // Header written before triple-DES ciphertext; data is recognised as encrypted only by
        // comparing its first eight bytes with this array or desPrefix.
        tripleDesPrefix = new byte[]
        {
            -16, -13, -15, -4, -2, -8, -2, -7
        };
        // Header written before single-DES ciphertext; it must differ from tripleDesPrefix so that
        // the two cases stay distinguishable.
        desPrefix = new byte[]
        {
            -15, -12, -14, -3, -1, -7, -1, -6
        };
        // Used only by the availability check; it never encrypts caller data.
        defaultPassword = new char[]
        {
            97, 98, 99, 100, 101, 102, 103
        };

        // Runs after the salt and default password are assigned, because the check reads both
        // fields.
        tripleDesAvailable = checkTripleDesAvailable();
    }

    /**
     * The algorithm is fixed per instance by the availability check; a null return means
     * encryption failed, since both helpers swallow their exceptions.
     */
    public byte[] encrypt(byte data[], char password[])
    {
        if (tripleDesAvailable) {
            return encryptWithTripleDes(data, password);
        }
        else {
            return encryptWithDes(data, password);
        }
    }

    private boolean checkTripleDesAvailable()
    {
        // Deriving a key and initialising a cipher is enough to show whether the algorithm works
        // here; any exception counts as unavailable.
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(defaultPassword);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndTripleDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndTripleDES");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretkey, pbeparameterspec);
        }
        catch (Exception ep) {
            return false;
        }
        return true;
    }

    private byte[] encryptWithDes(byte data[], char password[])
    {
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(password);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
            cipher.init(1, secretkey, pbeparameterspec);
            // doFinal pads to the eight-byte DES block, so 10 input bytes give 16 ciphertext
            // bytes, or 24 once the header is added.
            byte encrypted[] = cipher.doFinal(data);

            // Ciphertext that already begins with the triple-DES header is returned without a
            // header of its own.
            if (hasTripleDesHeader(encrypted)) {
                return encrypted;
            }

            // The result is eight bytes longer than the ciphertext, with the header at offset
            // zero.
            byte prefixed[] = new byte[encrypted.length + desPrefix.length];
            System.arraycopy(desPrefix, 0, prefixed, 0, desPrefix.length);
            System.arraycopy(encrypted, 0, prefixed, desPrefix.length, encrypted.length);
            return prefixed;
        }
        catch (Exception ep) {
            return null;
        }
    }

    private byte[] encryptWithTripleDes(byte data[], char password[])
    {
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(password);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndTripleDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndTripleDES");
            cipher.init(1, secretkey, pbeparameterspec);
            byte encrypted[] = cipher.doFinal(data);

            // Ciphertext whose first bytes already equal the header is returned unchanged rather
            // than receiving a second header.
            if (hasTripleDesHeader(encrypted)) {
                return encrypted;
            }

            byte prefixed[] = new byte[encrypted.length + tripleDesPrefix.length];
            System.arraycopy(tripleDesPrefix, 0, prefixed, 0, tripleDesPrefix.length);
            System.arraycopy(encrypted, 0, prefixed, tripleDesPrefix.length, encrypted.length);
            return prefixed;
        }
        catch (Exception ep) {
            return null;
        }
    }

    /**
     * Unlike isEncrypted, triple-DES-headed data counts only when this instance can run triple
     * DES; DES-headed data always counts.
     */
    public boolean isEncryptedAny(byte data[])
    {
        return (tripleDesAvailable && hasTripleDesHeader(data)) || hasDesHeader(data);
    }

    /**
     * Reads the header to pick the algorithm, strips it and decrypts the remainder with the given
     * password, turning the plaintext into a String in the platform default charset. Because the
     * catch covers the whole body, unencrypted input, input shorter than a header, a padding error
     * from a wrong password and any provider failure all return null.
     */
    public String decrypt(byte completeArray[], char secretKeyCharArray[])
    {
        try {
            byte blockArray[];
            if (!isEncrypted(completeArray)) {
                throw new DecryptionException("The file you are trying to decrypt is not encrypted.");
            }

            String algorithm = null;

            // The triple-DES header is tested first; the two headers differ, so at most one of
            // them can match.
            if (hasTripleDesHeader(completeArray)) {
                algorithm = "PBEWithMD5AndTripleDES";
            }
            else if (hasDesHeader(completeArray)) {
                algorithm = "PBEWithMD5AndDES";
            }
            else {
                throw new DecryptionException("The file you are trying to decrypt is not encrypted.");
            }

            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(secretKeyCharArray);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance(algorithm);
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance(algorithm);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretkey, pbeparameterspec);
            byte actualDataArray[];
            if (algorithm == "PBEWithMD5AndTripleDES") {
                if (hasTripleDesHeader(completeArray)) {
                    // A 24-byte input leaves 16 ciphertext bytes once the eight-byte header is
                    // dropped.
                    actualDataArray = new byte[completeArray.length - tripleDesPrefix.length];
                    System.arraycopy(completeArray, tripleDesPrefix.length, actualDataArray, 0, completeArray.length - tripleDesPrefix.length);
                }
                else {
                    actualDataArray = completeArray;
                }
            }
            else if (hasDesHeader(completeArray)) {
                actualDataArray = new byte[completeArray.length - desPrefix.length];
                System.arraycopy(completeArray, desPrefix.length, actualDataArray, 0, completeArray.length - desPrefix.length);
            }
            else {
                actualDataArray = completeArray;
            }
            blockArray = actualDataArray;

            byte decrypted[] = cipher.doFinal(blockArray);
            return new String(decrypted);
        }
        catch (Exception p) {
            return null;
        }
    }

    /**
     * Compares the first eight bytes with the header; a null array, or one shorter than the
     * header, makes System.arraycopy throw, and that exception reaches the caller.
     */
    private boolean hasTripleDesHeader(byte data[])
    {
        byte header[] = new byte[tripleDesPrefix.length];
        System.arraycopy(data, 0, header, 0, tripleDesPrefix.length);
        return Arrays.equals(header, tripleDesPrefix);
    }

    private boolean hasDesHeader(byte data[])
    {
        byte header[] = new byte[desPrefix.length];
        System.arraycopy(data, 0, header, 0, desPrefix.length);
        return Arrays.equals(header, desPrefix);
    }

    /**
     * Checks both headers whether or not triple DES is available here, and requires at least eight
     * bytes of input.
     */
    public boolean isEncrypted(byte data[])
    {
        return hasTripleDesHeader(data) || hasDesHeader(data);
    }

    /**
     * Asks for a new password twice until both entries match and have at least four characters.
     */
    public char[] promptForPassword(String prompt)
    {
        boolean prompting = true;
        char password[] = null;
        JLabel messageLabel = new JLabel();

        // Without triple DES the prompt gets the weak-encryption notice appended, and this longer
        // text is repeated in every later error message.
        if (!tripleDesAvailable) {
            prompt = prompt + Messages.WEAK_ENCRYPTION_NOTICE.format(new String[0]);
        }

        // The trailing breaks put space between the message and the fields below it.
        messageLabel.setText("<html>" + prompt + "<br><br></html>");

        JLabel passwordLabel = new JLabel(Messages.PASSWORD_LABEL.format(new String[0]));
        JPasswordField passwordField = new JPasswordField();
        JLabel confirmLabel = new JLabel(Messages.CONFIRM_PASSWORD_LABEL.format(new String[0]));
        JPasswordField confirmField = new JPasswordField();

        // A new option pane and dialog are built on each round while the labels and fields are
        // reused, so typed text and the latest message carry over between attempts.
        do {
            // Message type 1 is JOptionPane.INFORMATION_MESSAGE and option type -1 is
            // DEFAULT_OPTION, which shows a single OK button.
            JOptionPane optionPane = new JOptionPane(new Object[]
                    {
                        messageLabel, passwordLabel, passwordField, confirmLabel, confirmField
                    }, 1, -1);
            JDialog dialog = optionPane.createDialog(null, Messages.PASSWORD_DIALOG_TITLE.format(new String[0]));
            dialog.addComponentListener(new ComponentResizeListener(this, passwordField));
            dialog.setModal(true);
            // The modal dialog blocks here until it is closed.
            dialog.setVisible(true);

            Object value = optionPane.getValue();
            dialog.dispose();
            // A value that is not an Integer ends the loop, and the method returns null.
            if (!(value instanceof Integer)) {
                break;
            }
            int choice = ((Integer) value).intValue();

            // Zero is the OK choice; any other Integer leaves prompting true, so the dialog is
            // shown again.
            if (choice == 0) {
                if (Arrays.equals(passwordField.getPassword(), confirmField.getPassword())) {
                    // Matching three-character entries show the too-short message and ask again;
                    // four or more characters end the loop.
                    if (passwordField.getPassword().length < 4) {
                        messageLabel.setText("<html>" + prompt + Messages.PASSWORD_TOO_SHORT.format(new String[0]));
                        // Selecting the whole entry lets the next attempt type straight over it.
                        passwordField.setSelectionStart(0);
                        passwordField.setSelectionEnd(passwordField.getPassword().length);
                    }
                    else {
                        prompting = false;
                        // getPassword returns a new array, so the caller owns this copy apart from
                        // the field's own text.
                        password = passwordField.getPassword();
                        dialog.dispose();
                    }
                }
                else {
                    messageLabel.setText("<html>" + prompt + Messages.PASSWORD_MISMATCH.format(new String[0]));
                    passwordField.setSelectionStart(0);
                    passwordField.setSelectionEnd(passwordField.getPassword().length);
                }
            }
        }
        while (prompting);

        return password;
    }
    private final byte salt[];
    private final byte tripleDesPrefix[];
    private final byte desPrefix[];
    private final char defaultPassword[];
    private final boolean tripleDesAvailable;
}
