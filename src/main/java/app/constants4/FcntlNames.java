/*
 * Builds a lookup from OpenBSD fcntl constants to their symbolic names, populated once in the
 * static initializer on first use of the class.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.Fcntl;

public abstract class FcntlNames
{
  /**
   * Raw type, so lookups return Object. Keys are enum constants rather than native numbers, so
   * FNONBLOCK and FNDELAY stay separate entries whatever values they carry.
   */
  public static final EnumMap fcntlNames = new EnumMap<Fcntl, String>(Fcntl.class);
  static
  {
    fcntlNames.put(Fcntl.FAPPEND, "FAPPEND");
    fcntlNames.put(Fcntl.FREAD, "FREAD");
    fcntlNames.put(Fcntl.FWRITE, "FWRITE");
    fcntlNames.put(Fcntl.FASYNC, "FASYNC");
    fcntlNames.put(Fcntl.FFSYNC, "FFSYNC");
    fcntlNames.put(Fcntl.FNONBLOCK, "FNONBLOCK");
    fcntlNames.put(Fcntl.FNDELAY, "FNDELAY");
    fcntlNames.put(Fcntl.F_DUPFD, "F_DUPFD");
    fcntlNames.put(Fcntl.F_GETFD, "F_GETFD");
    fcntlNames.put(Fcntl.F_SETFD, "F_SETFD");
    fcntlNames.put(Fcntl.F_GETFL, "F_GETFL");
    fcntlNames.put(Fcntl.F_SETFL, "F_SETFL");
    fcntlNames.put(Fcntl.F_GETOWN, "F_GETOWN");
    fcntlNames.put(Fcntl.F_SETOWN, "F_SETOWN");
    fcntlNames.put(Fcntl.F_GETLK, "F_GETLK");
    fcntlNames.put(Fcntl.F_SETLK, "F_SETLK");
    fcntlNames.put(Fcntl.F_SETLKW, "F_SETLKW");
    fcntlNames.put(Fcntl.F_RDLCK, "F_RDLCK");
    fcntlNames.put(Fcntl.F_UNLCK, "F_UNLCK");
    fcntlNames.put(Fcntl.F_WRLCK, "F_WRLCK");
  }
}
