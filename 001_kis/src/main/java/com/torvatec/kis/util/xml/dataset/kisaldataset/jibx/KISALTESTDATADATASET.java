/*
 * Holds one dataset entry, bound to and from XML through the JiBX runtime: two optional
 * attributes, three optional child objects of the DATASET, INPUTDATA and OUTPUTDATA types, and
 * optional COMMENT text. The content reader loops over child elements in any order, hands each
 * recognised child to the unmarshaller registered for its class, rejects a second copy of the same
 * child and skips elements it does not know. The writer emits the same children in a fixed order
 * and leaves out nulls. The INPUTDATA and OUTPUTDATA getters fall back to values held by the
 * DATASET child when this entry has none of its own.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class KISALTESTDATADATASET
    implements IUnmarshallable, IMarshallable
{

    public KISALTESTDATADATASET()
    {
    }

    public String getTestCaseReferenceID()
    {
        return testCaseReferenceID;
    }

    public void setTestCaseReferenceID(String value)
    {
        testCaseReferenceID = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        type = value;
    }

    /**
     * This returns the entry's own input data when it is set; only when that is null and a DATASET
     * child exists does it return the child's inpuTDATA field, which may itself be null. Example:
     * after reading only a DATASET child that carries input data, this returns the child's value.
     * Marshalling still writes no separate INPUTDATA element, because it checks the field and not
     * this getter.
     */
    public INPUTDATAType getINPUTDATA()
    {
        if(inpuTDATA == null && datasetType != null)
            return datasetType.inpuTDATA;
        else
            return inpuTDATA;
    }

    /**
     * Setting null does not clear what getINPUTDATA returns while the DATASET child still carries
     * input data.
     */
    public void setINPUTDATA(INPUTDATAType inputdatatype)
    {
        inpuTDATA = inputdatatype;
    }

    public OUTPUTDATAType getOUTPUTDATA()
    {
        // Uses the same fallback as getINPUTDATA, applied to output data.
        if(outpuTDATA == null && datasetType != null)
            return datasetType.outpuTDATA;
        else
            return outpuTDATA;
    }

    public void setOUTPUTDATA(OUTPUTDATAType outputdatatype)
    {
        outpuTDATA = outputdatatype;
    }

    public String getCOMMENT()
    {
        return comment;
    }

    public void setCOMMENT(String value)
    {
        comment = value;
    }

    public static KISALTESTDATADATASET JiBX_binding_newinstance_1_0(KISALTESTDATADATASET kisaltestdatadataset, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        if(kisaltestdatadataset == null)
            kisaltestdatadataset = new KISALTESTDATADATASET();
        return kisaltestdatadataset;
    }

    public static KISALTESTDATADATASET JiBX_binding_unmarshalAttr_1_0(KISALTESTDATADATASET kisaltestdatadataset, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        String namespace = null;
        // A missing attribute reads as null and replaces any earlier value.
        unmarshallingcontext.pushTrackedObject(kisaltestdatadataset);
        kisaltestdatadataset.testCaseReferenceID = unmarshallingcontext.attributeText(namespace, "TestCaseReferenceID", null);
        kisaltestdatadataset.type = unmarshallingcontext.attributeText(namespace, "Type", null);
        unmarshallingcontext.popObject();
        return kisaltestdatadataset;
    }

    public static KISALTESTDATADATASET JiBX_binding_unmarshal_1_0(KISALTESTDATADATASET kisaltestdatadataset, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        unmarshallingcontext.pushObject(kisaltestdatadataset);
        // One flag per child kind, indexed by the position numbers below: 0 is DATASET, 1 is
        // INPUTDATA, 2 is OUTPUTDATA and 3 is COMMENT.
        boolean seen[] = new boolean[4];
        String namespace = null;
        // Reads child elements in any order until the end of this element is reached
        while(true)
        {
        // Asks the registered DATASETType unmarshaller whether the current element is its own. The
        // branches are tested in this order, so an element claimed by an earlier type never
        // reaches a later test.
        if(unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType").isPresent(unmarshallingcontext))
        {
            int position = 0;
            // A second DATASET child raises a name exception rather than overwriting the first;
            // the message cannot name the element, so it gives the position instead.
            if(seen[position])
                unmarshallingcontext.throwNameException("Duplicate element ", namespace, "(unknown name, position 0 in binding structure)");
            seen[position] = true;
            DATASETType datasettype;
            if(!unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType").isPresent(unmarshallingcontext))
            {
                datasettype = null;
            } else
            {
                DATASETType currentDatasetType = kisaltestdatadataset.datasetType;
                // The existing child is passed so the unmarshaller may fill it rather than create
                // a new one; its result replaces the field.
                datasettype = (DATASETType)unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType").unmarshal(currentDatasetType, unmarshallingcontext);
            }
            kisaltestdatadataset.datasetType = datasettype;
        } else
        if(unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").isPresent(unmarshallingcontext))
        {
            int position = 1;
            if(seen[position])
                unmarshallingcontext.throwNameException("Duplicate element ", namespace, "(unknown name, position 1 in binding structure)");
            seen[position] = true;
            INPUTDATAType inputdatatype;
            if(!unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").isPresent(unmarshallingcontext))
            {
                inputdatatype = null;
            } else
            {
                INPUTDATAType currentInputData = kisaltestdatadataset.inpuTDATA;
                // As with DATASET, the current input data is offered for reuse and the returned
                // object is stored.
                inputdatatype = (INPUTDATAType)unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").unmarshal(currentInputData, unmarshallingcontext);
            }
            kisaltestdatadataset.inpuTDATA = inputdatatype;
        } else
        if(unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").isPresent(unmarshallingcontext))
        {
            int position = 2;
            if(seen[position])
                unmarshallingcontext.throwNameException("Duplicate element ", namespace, "(unknown name, position 2 in binding structure)");
            seen[position] = true;
            OUTPUTDATAType outputdatatype;
            if(!unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").isPresent(unmarshallingcontext))
            {
                outputdatatype = null;
            } else
            {
                OUTPUTDATAType currentOutputData = kisaltestdatadataset.outpuTDATA;
                // As with DATASET, the current output data is offered for reuse and the returned
                // object is stored.
                outputdatatype = (OUTPUTDATAType)unmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").unmarshal(currentOutputData, unmarshallingcontext);
            }
            kisaltestdatadataset.outpuTDATA = outputdatatype;
        } else
        if(unmarshallingcontext.isAt(namespace, "COMMENT"))
        {
            int position = 3;
            if(seen[position])
                unmarshallingcontext.throwNameException("Duplicate element ", namespace, "COMMENT");
            seen[position] = true;
            // Reads the whole text content of the COMMENT element and moves past its closing tag.
            kisaltestdatadataset.comment = unmarshallingcontext.parseElementText(namespace, "COMMENT");
        } else
        if(!unmarshallingcontext.isStart())
        {
            unmarshallingcontext.popObject();
            return kisaltestdatadataset;
        } else
        {
            // An unrecognised start tag is skipped along with all its content, so unknown children
            // are tolerated and the loop goes on.
            unmarshallingcontext.skipElement();
        }
        }
    }

    public void unmarshal(IUnmarshallingContext iunmarshallingcontext)
        throws JiBXException
    {
        iunmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET").unmarshal(this, iunmarshallingcontext);
    }

    public String JiBX_getName()
    {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET"; }

    public static void JiBX_binding_marshalAttr_1_0(KISALTESTDATADATASET kisaltestdatadataset, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(kisaltestdatadataset);
        int nsIndex = 0;
        if(kisaltestdatadataset.testCaseReferenceID != null)
            marshallingcontext.attribute(nsIndex, "TestCaseReferenceID", kisaltestdatadataset.testCaseReferenceID);
        if(kisaltestdatadataset.type != null)
            marshallingcontext.attribute(nsIndex, "Type", kisaltestdatadataset.type);
        marshallingcontext.popObject();
    }

    public static void JiBX_binding_marshal_1_0(KISALTESTDATADATASET kisaltestdatadataset, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(kisaltestdatadataset);
        int nsIndex = 0;
        // Children are written in the order DATASET, INPUTDATA, OUTPUTDATA, COMMENT, whatever
        // order they were read in, and each one only when its field is non-null.
        if(kisaltestdatadataset.datasetType != null)
        {
            DATASETType datasettype = kisaltestdatadataset.datasetType;
            marshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType").marshal(datasettype, marshallingcontext);
        }
        if(kisaltestdatadataset.inpuTDATA != null)
        {
            INPUTDATAType inputdatatype = kisaltestdatadataset.inpuTDATA;
            marshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").marshal(inputdatatype, marshallingcontext);
        }
        if(kisaltestdatadataset.outpuTDATA != null)
        {
            OUTPUTDATAType outputdatatype = kisaltestdatadataset.outpuTDATA;
            marshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").marshal(outputdatatype, marshallingcontext);
        }
        if(kisaltestdatadataset.comment != null)
            marshallingcontext.element(nsIndex, "COMMENT", kisaltestdatadataset.comment);
        marshallingcontext.popObject();
    }

    public void marshal(IMarshallingContext imarshallingcontext)
        throws JiBXException
    {
        imarshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET").marshal(this, imarshallingcontext);
    }

    protected String testCaseReferenceID;
    protected String type;
    /**
     * This child also supplies the fallback input and output data returned by the getters.
     */
    protected DATASETType datasetType;
    protected INPUTDATAType inpuTDATA;
    protected OUTPUTDATAType outpuTDATA;
    protected String comment;
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
