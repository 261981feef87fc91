/*
 * Maps the Opts element of the PID options, each attribute held as a string. Simple XML requires
 * fCount, fType, format, pidVer and timeout, since they keep the default required = true. The
 * other six set required = false, so they may be absent from parsed XML without an error.
 */
package com.norlavan.APH_Volunteer.rdservices.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Simple XML mapping for the Opts element of the RD service PID options: one attribute per field.
 */
@Root(name = "Opts")
public class Opts {

    @Attribute(name = "fCount")
    public String fCount;

    @Attribute(name = "fType")
    public String fType;

    @Attribute(name = "iCount", required = false)
    public String iCount;

    @Attribute(name = "iType", required = false)
    public String iType;

    @Attribute(name = "pCount", required = false)
    public String pCount;

    @Attribute(name = "pType", required = false)
    public String pType;

    @Attribute(name = "format")
    public String format;

    @Attribute(name = "pidVer")
    public String pidVer;

    @Attribute(name = "timeout")
    public String timeout;

    @Attribute(name = "posh", required = false)
    public String posh;

    @Attribute(name = "env", required = false)
    public String env;
}
