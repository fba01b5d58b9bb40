package com.elmerel.cd.gui.homepage.jelly;

/** Interface containing Jelly-related constants. */
public interface Constants
{
  /**
   * The keys of the context variables that the models set and the tags read.
   */
  public static final String PARAM_LIBRARY = "library";
  public static final String PARAM_HOMEPAGE = "homepage";
  public static final String PARAM_PARENT_FRAME = "parentFrame";

  /**
   * Variables the models set for the scripts; no tag reads them.
   */
  public static final String VAR_CD_CONFIGURATOR = "CdConfigurator";
  public static final String VAR_EB = "eb";
  public static final String VAR_EBI = "ebi";
  public static final String VAR_EBK = "ebk";
  public static final String VAR_STANDARD = "standard";
  public static final String VAR_CONCISE = "concise";
  public static final String VAR_READY_REF = "ready_ref";
  public static final String VAR_OLYMPICS = "OLYMPICS";
  public static final String VAR_OSCARS = "OSCARS";
}
