/*
 * Runs as a privileged action that scans an os-release style file line by line. It adds to
 * matchedIds every ID or ID_LIKE value that also appears in knownIds. run hands off to
 * readOsRelease, whose two branches differ only in their UTF-8 constant and logger: mode 0 uses
 * Charsets and NativeSupport, any other mode uses CharsetHolder and LoggerHolder. The returned
 * Boolean says whether the file existed, not whether anything matched. The caller reads the
 * matches from the set it passed in.
 */
package app.platform;

import app.common.Charsets;
import app.shared.CharsetHolder;
import app.util.LoggerHolder;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.PrivilegedAction;
import java.util.LinkedHashSet;
import java.util.Set;

public final class OsReleaseFileCheck
        implements PrivilegedAction<Object> {

    public final int mode;

    public final File file;

    public final Set<String> knownIds;

    public final Set<String> matchedIds;

    public final String path;

    /**
     * matchedIds is kept by reference and filled in place, so the caller must keep the same
     * LinkedHashSet to see the results. Matches keep their file order, and repeated ids appear
     * once.
     */
    public OsReleaseFileCheck(File file, Set<String> knownIds, LinkedHashSet<String> matchedIds, String path, int mode) {
        this.mode = mode;
        this.file = file;
        this.knownIds = knownIds;
        this.matchedIds = matchedIds;
        this.path = path;
    }

    // Collects the ID and ID_LIKE values of the release file that are among the known ids.
    public Boolean readOsRelease() {
        // Both branches hold identical parsing logic, so a change to the parsing must be made in
        // both.
        switch (this.mode) {
            case 0: {
                try {
                    if (this.file.exists()) {
                        BufferedReader bufferedReader = null;
                        try {
                            // The stream is opened inside the inner try, so a failure to open it
                            // is caught as an IOException and logged. The method still returns
                            // TRUE, because exists() already succeeded.
                            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), Charsets.UTF_8));
                            String string;
                            while ((string = bufferedReader.readLine()) != null) {
                                if (string.startsWith("ID=")) {
                                    // The value after "ID=" is trimmed and stripped of every
                                    // single and double quote, so ID="ubuntu" becomes ubuntu
                                    // before the exact lookup in knownIds.
                                    String id = string.substring(3).trim().replaceAll("[\"']", "");
                                    if (this.knownIds.contains(id)) {
                                        this.matchedIds.add(id);
                                    }
                                    continue;
                                }
                                if (string.startsWith("ID_LIKE=")) {
                                    // ID_LIKE may list several ids separated by spaces. For
                                    // example, ID_LIKE="rhel fedora" splits into rhel and fedora,
                                    // and each is checked on its own. Lines with any other key are
                                    // ignored.
                                    for (String id : string.substring(8).trim().replaceAll("[\"']", "").split("[ ]+")) {
                                        if (this.knownIds.contains(id)) {
                                            this.matchedIds.add(id);
                                        }
                                    }
                                }
                            }
                        }
                        catch (SecurityException securityException) {
                            // A SecurityException while opening or reading is logged and
                            // swallowed. Ids matched before the failure stay in matchedIds.
                            NativeSupport.logger.warn("Unable to read {}", this.path, securityException);
                        }
                        catch (IOException iOException) {
                            NativeSupport.logger.warn("Error while reading content of {}", this.path, iOException);
                        }
                        finally {
                            // Errors on close are ignored, so they cannot replace the result or
                            // hide an error already logged.
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                }
                                catch (IOException iOException) {}
                            }
                        }
                        // TRUE means the file existed, even when reading stopped part way or
                        // nothing matched.
                        return Boolean.TRUE;
                    }
                }
                catch (SecurityException securityException) {
                    // Reached when exists() itself is denied. The result is then FALSE, the same
                    // as for a missing file.
                    NativeSupport.logger.warn("Unable to check if {} exists", this.path, securityException);
                }
                return Boolean.FALSE;
            }
            default: {
                try {
                    if (this.file.exists()) {
                        BufferedReader bufferedReader = null;
                        try {
                            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), CharsetHolder.UTF_8));
                            String string;
                            while ((string = bufferedReader.readLine()) != null) {
                                if (string.startsWith("ID=")) {
                                    String id = string.substring(3).trim().replaceAll("[\"']", "");
                                    if (this.knownIds.contains(id)) {
                                        this.matchedIds.add(id);
                                    }
                                    continue;
                                }
                                if (string.startsWith("ID_LIKE=")) {
                                    for (String id : string.substring(8).trim().replaceAll("[\"']", "").split("[ ]+")) {
                                        if (this.knownIds.contains(id)) {
                                            this.matchedIds.add(id);
                                        }
                                    }
                                }
                            }
                        }
                        catch (SecurityException securityException) {
                            LoggerHolder.logger.warn("Unable to read {}", this.path, securityException);
                        }
                        catch (IOException iOException) {
                            LoggerHolder.logger.warn("Error while reading content of {}", this.path, iOException);
                        }
                        finally {
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                }
                                catch (IOException iOException) {}
                            }
                        }
                        return Boolean.TRUE;
                    }
                }
                catch (SecurityException securityException) {
                    LoggerHolder.logger.warn("Unable to check if {} exists", this.path, securityException);
                }
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Both cases return the Boolean from readOsRelease, which does its own branching on mode.
     */
    @Override
    public Object run() {
        switch (this.mode) {
            case 0:
                return this.readOsRelease();
            default:
                return this.readOsRelease();
        }
    }
}
