/*
 * Simple XML binding: the element's text fills data, and the optional ci attribute fills ci.
 */
package com.norlavan.APH_Volunteer.rdservices.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Skey {

    @Attribute(name = "ci",required = false)
    public String ci;

    @Text
    public String data;
}
