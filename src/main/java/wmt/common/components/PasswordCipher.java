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
        salt = new byte[]
        {
            0, 0, 0, 0, 0, 0, 0, 0 /* placeholder salt */
        };
        tripleDesPrefix = new byte[]
        {
            -16, -13, -15, -4, -2, -8, -2, -7
        };
        desPrefix = new byte[]
        {
            -15, -12, -14, -3, -1, -7, -1, -6
        };
        defaultPassword = new char[]
        {
            97, 98, 99, 100, 101, 102, 103
        };

        tripleDesAvailable = checkTripleDesAvailable();
    }

    public byte[] encrypt(byte abyte0[], char ac[])
    {
        if (tripleDesAvailable) {
            return encryptWithTripleDes(abyte0, ac);
        }
        else {
            return encryptWithDes(abyte0, ac);
        }
    }

    private boolean checkTripleDesAvailable()
    {
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(defaultPassword);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndTripleDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndTripleDES");
            cipher.init(1, secretkey, pbeparameterspec);
        }
        catch (Exception ep) {
            return false;
        }
        return true;
    }

    private byte[] encryptWithDes(byte abyte0[], char ac[])
    {
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(ac);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
            cipher.init(1, secretkey, pbeparameterspec);
            byte abyte1[] = cipher.doFinal(abyte0);

            if (hasTripleDesHeader(abyte1)) {
                return abyte1;
            }

            byte abyte2[] = new byte[abyte1.length + desPrefix.length];
            System.arraycopy(desPrefix, 0, abyte2, 0, desPrefix.length);
            System.arraycopy(abyte1, 0, abyte2, desPrefix.length, abyte1.length);
            return abyte2;
        }
        catch (Exception ep) {
            return null;
        }
    }

    private byte[] encryptWithTripleDes(byte abyte0[], char ac[])
    {
        try {
            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(ac);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("PBEWithMD5AndTripleDES");
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndTripleDES");
            cipher.init(1, secretkey, pbeparameterspec);
            byte abyte1[] = cipher.doFinal(abyte0);

            if (hasTripleDesHeader(abyte1)) {
                return abyte1;
            }

            byte abyte2[] = new byte[abyte1.length + tripleDesPrefix.length];
            System.arraycopy(tripleDesPrefix, 0, abyte2, 0, tripleDesPrefix.length);
            System.arraycopy(abyte1, 0, abyte2, tripleDesPrefix.length, abyte1.length);
            return abyte2;
        }
        catch (Exception ep) {
            return null;
        }
    }

    public boolean isEncryptedAny(byte abyte0[])
    {
        return (tripleDesAvailable && hasTripleDesHeader(abyte0)) || hasDesHeader(abyte0);
    }

    public String decrypt(byte completeArray[], char secretKeyCharArray[])
    {
        try {
            byte blockArray[];
            if (!isEncrypted(completeArray)) {
                throw new DecryptionException("The file you are trying to decrypt is not encrypted.");
            }

            String s = null;

            if (hasTripleDesHeader(completeArray)) {
                s = "PBEWithMD5AndTripleDES";
            }
            else if (hasDesHeader(completeArray)) {
                s = "PBEWithMD5AndDES";
            }
            else {
                throw new DecryptionException("The file you are trying to decrypt is not encrypted.");
            }

            PBEParameterSpec pbeparameterspec = new PBEParameterSpec(salt, 20);
            PBEKeySpec pbekeyspec = new PBEKeySpec(secretKeyCharArray);
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance(s);
            SecretKey secretkey = secretkeyfactory.generateSecret(pbekeyspec);
            Cipher cipher = Cipher.getInstance(s);
            cipher.init(2, secretkey, pbeparameterspec);
            byte actualDataArray[];
            if (s == "PBEWithMD5AndTripleDES") {
                if (hasTripleDesHeader(completeArray)) {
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

            byte abyte4[] = cipher.doFinal(blockArray);
            return new String(abyte4);
        }
        catch (Exception p) {
            return null;
        }
    }

    private boolean hasTripleDesHeader(byte abyte0[])
    {
        byte abyte1[] = new byte[tripleDesPrefix.length];
        System.arraycopy(abyte0, 0, abyte1, 0, tripleDesPrefix.length);
        return Arrays.equals(abyte1, tripleDesPrefix);
    }

    private boolean hasDesHeader(byte abyte0[])
    {
        byte abyte1[] = new byte[desPrefix.length];
        System.arraycopy(abyte0, 0, abyte1, 0, desPrefix.length);
        return Arrays.equals(abyte1, desPrefix);
    }

    public boolean isEncrypted(byte abyte0[])
    {
        return hasTripleDesHeader(abyte0) || hasDesHeader(abyte0);
    }

    /**
     * Asks for a new password twice until both entries match and have at least four characters.
     */
    public char[] promptForPassword(String s)
    {
        boolean flag = true;
        char ac[] = null;
        JLabel jlabel = new JLabel();

        if (!tripleDesAvailable) {
            s = s + Messages.WEAK_ENCRYPTION_NOTICE.format(new String[0]);
        }

        jlabel.setText("<html>" + s + "<br><br></html>");

        JLabel jlabel1 = new JLabel(Messages.PASSWORD_LABEL.format(new String[0]));
        JPasswordField jpasswordfield = new JPasswordField();
        JLabel jlabel2 = new JLabel(Messages.CONFIRM_PASSWORD_LABEL.format(new String[0]));
        JPasswordField jpasswordfield1 = new JPasswordField();

        do {
            JOptionPane joptionpane = new JOptionPane(new Object[]
                    {
                        jlabel, jlabel1, jpasswordfield, jlabel2, jpasswordfield1
                    }, 1, -1);
            JDialog jdialog = joptionpane.createDialog(null, Messages.PASSWORD_DIALOG_TITLE.format(new String[0]));
            jdialog.addComponentListener(new ComponentResizeListener(this, jpasswordfield));
            jdialog.setModal(true);
            jdialog.setVisible(true);

            Object value = joptionpane.getValue();
            jdialog.dispose();
            if (!(value instanceof Integer)) {
                break;
            }
            int i = ((Integer) value).intValue();

            if (i == 0) {
                if (Arrays.equals(jpasswordfield.getPassword(), jpasswordfield1.getPassword())) {
                    if (jpasswordfield.getPassword().length < 4) {
                        jlabel.setText("<html>" + s + Messages.PASSWORD_TOO_SHORT.format(new String[0]));
                        jpasswordfield.setSelectionStart(0);
                        jpasswordfield.setSelectionEnd(jpasswordfield.getPassword().length);
                    }
                    else {
                        flag = false;
                        ac = jpasswordfield.getPassword();
                        jdialog.dispose();
                    }
                }
                else {
                    jlabel.setText("<html>" + s + Messages.PASSWORD_MISMATCH.format(new String[0]));
                    jpasswordfield.setSelectionStart(0);
                    jpasswordfield.setSelectionEnd(jpasswordfield.getPassword().length);
                }
            }
        }
        while (flag);

        return ac;
    }
    private final byte salt[];
    private final byte tripleDesPrefix[];
    private final byte desPrefix[];
    private final char defaultPassword[];
    private final boolean tripleDesAvailable;
}
