package com.torvatec.kis.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Contains utility methods to deal with wissensbasis.
 */
public final class WbUtil {
	/** subfolder in temp directory where KB files are copied to */
	private static final String TEMP_ROOT = "/kis/";
	
	/** mandatory files of a wb that must exist */
	private static final String[] MANDATORY_WB_FILES =
		new String[]{"KIS.data", "KIS.properties", "KIS.script"};
	
	/** optional files within a wb that must only be copied when existing */
	private static final String[] OPTIONAL_WB_FILES =
		new String[]{"KIS.backup"};
	
	/** logger for this class */
	private static final Logger sLOG = LoggerFactory.create();
	
	// initialize directory for temporary files
	static {
		// The static block runs once per class load, so each JVM gets its own fresh temp folder
		// and clears out leftovers from earlier runs.
		File tmpFile;
		try {
			tmpFile = createTempDir();
		
			// this method deletes folder after vm terminates
			FileUtils.forceDeleteOnExit(tmpFile);
			
			// delete all kis temp files older than one hour
			String[] filesInTempRoot = tmpFile.getParentFile().list();
			// list() returns null when the parent cannot be read or is not a directory; in that
			// case cleanup is skipped.
			if (filesInTempRoot != null) {
				for (String entry : filesInTempRoot) {
					String fileName = tmpFile.getParent() + '/' + entry;
					File file = new File(fileName);
					// 3600000 ms is one hour. The folder just created is newer than this, so it
					// survives the sweep.
					if (FileUtils.isFileOlder(file, System.currentTimeMillis() - 3600000)) {
						// An IOException here ends the whole sweep; the remaining entries are left
						// alone and only a warning is logged.
						FileUtils.forceDelete(file);
					}
				}
			}
		} catch (IOException e) {
			// A failure to create or clean the temp folder is only logged, so class loading still
			// succeeds.
			sLOG.warn("Problems while deleting old files", e);
		}
	}
	
	
	/** Prevent instantiation of this class. */
	private WbUtil() { }

	
	// =======================================================================
	//                       == COPY WISSENSBASIS ==
	// =======================================================================
	
	/**
	 * Copies WB files from given source to destination directory.
	 * @param pSrcDir source directory containing WB
	 * @param pDestDir destination directory to which to copy WB data
	 * @throws IOException if there where any problems copying files
	 */
	public static void copyWb(File pSrcDir, File pDestDir) 
			throws IOException {
		if (sLOG.isDebugEnabled()) {
			sLOG.debug("Copying WB from " + pSrcDir.getAbsolutePath() + " to " + pDestDir.getAbsolutePath());
		}
		
		// create the destination directory before copying
		FileUtils.forceMkdir(pDestDir);
		
		// 1. get all files from source directory
		// 2. copy files to temp folder
		File srcFile;	
		// Mandatory files are copied in array order. A missing one throws after the earlier ones
		// were already copied, which leaves a partial copy in pDestDir.
		for (int i = 0; i < MANDATORY_WB_FILES.length; i++) {
			srcFile = new File(pSrcDir.getAbsolutePath() + '/' + MANDATORY_WB_FILES[i]);
			if (srcFile.exists() && srcFile.isFile()) {
				FileUtils.copyFileToDirectory(srcFile, pDestDir);

			} else {
				// if KIS cannot find one of these files,
				// it is an invalid wissensbasis
				throw new IOException("Wissensbasis konnte nicht (vollständig) kopiert werden. " 
						+ srcFile.getAbsolutePath() + " nicht gefunden.");
			}
		}	
		
		// Optional files are copied only when present as regular files; their absence is never an
		// error.
		for (int i = 0; i < OPTIONAL_WB_FILES.length; i++) {
			srcFile = new File(pSrcDir.getAbsolutePath() + '/' + OPTIONAL_WB_FILES[i]);
			if (srcFile.exists() && srcFile.isFile()) {
				FileUtils.copyFileToDirectory(srcFile, pDestDir);
			}
		}
	}
	
	/**
	 * Copies WB files from given source to destination directory.
	 * @param pSrcDir source directory containing WB
	 * @param pDestDir destination directory to which to copy WB data
	 * @throws IOException if there where any problems copying files
	 */
	public static void copyWb(String pSrcDir, String pDestDir) 
			throws IOException {
		copyWb(new File(pSrcDir), new File(pDestDir));
	}
	
	/**
	 * Copies a WB to temp directory. See {@link #copyWb(File, File)}.
	 * @param pSrcDir source directory containing WB
	 * @return the temp directory in which the WB was copied
	 * @throws IOException if there where any problems copying files
	 */
	public static File copyWbToTempDir(String pSrcDir) throws IOException {
		return copyWbToTempDir(pSrcDir, null);
	}
	
	/**
	 * Copies a WB to temp directory. See {@link #copyWb(File, File)}.
	 * @param pSrcDir source directory containing WB
	 * @return the temp directory in which the WB was copied
	 * @throws IOException if there where any problems copying files
	 */
	public static File copyWbToTempDir(File pSrcDir) throws IOException {
		return copyWbToTempDir(pSrcDir, null);
	}
	
	/**
	 * Copies a WB to temp directory. See {@link #copyWb(File, File)}.
	 * @param pSrcDir source directory containing WB
	 * @param pDestSubDir sub directory within the temp directory, may be <code>null</code>
	 * @return the temp directory in which the WB was copied
	 * @throws IOException if there where any problems copying files
	 */
	public static File copyWbToTempDir(String pSrcDir, String pDestSubDir) throws IOException {
		return copyWbToTempDir(new File(pSrcDir), pDestSubDir);
	}
	
	/**
	 * Copies WB files from given source directory to temporary directory.
	 * This method calls {@link #copyWb(File, File)}.
	 * @param pSrcDir source directory containing WB
	 * @param pDestSubDir sub directory within the temp directory, may be <code>null</code>
	 * @return the temp directory in which the WB was copied
	 * @throws IOException if there where any problems copying files
	 */
	public static File copyWbToTempDir(File pSrcDir, String pDestSubDir) throws IOException {
		// With a non-null sub directory, a second call with the same name reuses the same path
		// under a fresh unique parent, because the parent name comes from createTempFile.
		File tmpDir = createTempDir(pDestSubDir);
		copyWb(pSrcDir, tmpDir);
		return tmpDir;
	}

	
	// =======================================================================
	//                       == TEMP DIR UTILS ==
	// =======================================================================
	
	/** 
	 * Creates a unique directory in the OS's temporary folder.	  
	 * @return the created folder
	 * @throws IOException if there where any problems creating the temp directory
	 * @see File#createTempFile(String, String)
	 */
	private static File createTempDir() throws IOException {
		return createTempDir(null);
	}
	
	/**
	 * Creates a unique directory in the OS's temporary folder.
	 * A sub directory can be specified. For the specified sub directory no
	 * unique name will be generated. It has to be unique by itself. 	  
	 * @param pDestSubDir a hard coded specified sub directory, e.g. "init".
	 * 		  This must be unique, KIS won't generate a unique name for it.
	 * @return the created folder
	 * @throws IOException if there where any problems creating the temp directory
	 * @see File#createTempFile(String, String)
	 */
	private static File createTempDir(String pDestSubDir) throws IOException {
		// retrieve path of temp folder from File
		File tmpFile = File.createTempFile("kis", "");
		// The temp file exists only to obtain the OS temp path and a unique name. It is removed at
		// once, and only its name is reused for the directory.
		tmpFile.delete();
		
		String destSubDir;
		if (null != pDestSubDir) {
			// A given sub directory is appended below the unique folder, e.g.
			// <tmp>/kis/kis123/init.
			destSubDir = '/' + pDestSubDir;
		} else {
			destSubDir = "";
		}
		
		// define destination folder path
		File tmpDir = new File(tmpFile.getParent() + TEMP_ROOT +
				tmpFile.getName() + destSubDir);
		
		// abort if unable to create temp dir
		FileUtils.forceMkdir(tmpDir);
	
		// The result lies below <tmp>/kis/, the folder whose entries the static block deletes
		// after one hour.
		return tmpDir;
	}
}
