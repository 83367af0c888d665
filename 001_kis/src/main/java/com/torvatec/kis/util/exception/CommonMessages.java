package com.torvatec.kis.util.exception;

import com.torvatec.kis.common.exception.DefaultMessageTemplate;
import com.torvatec.kis.common.exception.MessageTemplate;
import com.torvatec.kis.common.exception.SeverityEnum;

/**
 * Static message templates within package com.torvatec.kis.util.
 */
public final class CommonMessages {
	
	/** Name of the resource bundle this class is based on. */
	private static final String BUNDLE = "com.torvatec.kis.util.exception.common-messages";
	
	//------------------------------------------------------------------------------
	
	private CommonMessages() {
	}
	
	/** Meldung KIS00512 (Info): Wissensbasis-Pfad durch den Dateipfadfilter ausgeschlossen. */
	public static final MessageTemplate KB_PATH_FILTER =
		new DefaultMessageTemplate("KIS00512",
								   BUNDLE,
								   "KB_PATH_FILTER",
								   SeverityEnum.INFO);

	
	/** Meldung KIS00514 (Info): Dateipfad ist keine gueltige Wissensbasis. */
	public static final MessageTemplate KB_PATH_INVALID =
		new DefaultMessageTemplate("KIS00514",
								   BUNDLE,
								   "KB_PATH_INVALID",
								   SeverityEnum.INFO);

	
	/** Meldung KIS00513 (Info): Wissensbasis-Pfad ist gueltig. */
	public static final MessageTemplate KB_PATH_VALID =
		new DefaultMessageTemplate("KIS00513",
								   BUNDLE,
								   "KB_PATH_VALID",
								   SeverityEnum.INFO);

	
	/** Meldung KIS00378 (Info): Dialog zum Oeffnen einer Wissensbasis. */
	public static final MessageTemplate OPEN_WB_DIALOG =
		new DefaultMessageTemplate("KIS00378",
								   BUNDLE,
								   "OPEN_WB_DIALOG",
								   SeverityEnum.INFO);

}
