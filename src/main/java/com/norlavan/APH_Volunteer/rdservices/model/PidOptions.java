package com.norlavan.APH_Volunteer.rdservices.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple XML mapping for the PID_OPTIONS sent to the RD service capture intent:
 * {@code <PidOptions ver="2.0"><Opts .../></PidOptions>}.
 */
@Root(name = "PidOptions")
public class PidOptions {

    @Attribute(name = "ver")
    public String ver;

    @Element(name = "Opts")
    public Opts Opts;
}
