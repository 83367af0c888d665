package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding information factory class implementation.
 */
public class JiBX_bindingFactory extends BindingFactoryBase
        implements IBindingFactory
{

    public int getCompilerVersion() {
        return 0x00030000;
    }

    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    private JiBX_bindingFactory() {
        super("binding", 
              0,
              0,
              getClassList(),
              "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA|........KISALTESTDATADATASET|........SVKType|........SVTType|........OrderType|........ORDERLISTType|........ORDERLISTTypeBNTNVar|........INPUTDATAType|........INPUTDATATypeFATARGET|........INPUTDATATypeSVTCURRENT|........OUTPUTDATAType|........OUTPUTDATATypeRESULTSRESULT|........SGBMIDType|........LogisticPartType|........ErrorType|........ErrorTypeAdditionalInfo|........FSCType|........FSCTypeFSCPARTNUMBERSFSCPARTNUMBER|........FSCTABLEType|........FSCTABLETypeBNTN|........FAType|........DATASETType|.....fa.orderdata.jibx.OrderData|........OrderDataFileInfo|........OrderDataFillCodes|........OrderDataEuNosEuNo|........OrderDataSgContainerSgSingleContainer|........OrderDataSgContainerSgSingleContainerPartNosPartNo|........OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo|........OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder|........OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion|........OrderDataPlantContainer|........OrderDataPlantContainerPlantInfosPlantInfo|........OrderDataPlantContainerControlInfosControlInfo|......esysdatafa.jibx.TFaList|........TFaListId|........TFzgAuftrag|........TStandardFA|........THeader",
              "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.JiBX_bindingKISALTESTDATA_access|........JiBX_bindingKISALTESTDATADATASET_access||||........JiBX_bindingORDERLISTType_access|........JiBX_bindingORDERLISTTypeBNTNVar_access|........JiBX_bindingINPUTDATAType_access|........JiBX_bindingINPUTDATATypeFATARGET_access|........JiBX_bindingINPUTDATATypeSVTCURRENT_access|........JiBX_bindingOUTPUTDATAType_access|........JiBX_bindingOUTPUTDATATypeRESULTSRESULT_access||........JiBX_bindingLogisticPartType_access|........JiBX_bindingErrorType_access|........JiBX_bindingErrorTypeAdditionalInfo_access|........JiBX_bindingFSCType_access|........JiBX_bindingFSCTypeFSCPARTNUMBERSFSCPARTNUMBER_access|........JiBX_bindingFSCTABLEType_access|........JiBX_bindingFSCTABLETypeBNTN_access|........JiBX_bindingFAType_access|........JiBX_bindingDATASETType_access|.....fa.orderdata.jibx.JiBX_bindingOrderData_access|........JiBX_bindingOrderDataFileInfo_access|........JiBX_bindingOrderDataFillCodes_access|........JiBX_bindingOrderDataEuNosEuNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainer_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerPartNosPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion_access|........JiBX_bindingOrderDataPlantContainer_access|........JiBX_bindingOrderDataPlantContainerPlantInfosPlantInfo_access|........JiBX_bindingOrderDataPlantContainerControlInfosControlInfo_access|......esysdatafa.jibx.JiBX_bindingTFaList_access|........JiBX_bindingTFaListId_access|........JiBX_bindingTFzgAuftrag_access|........JiBX_bindingTStandardFA_access|........JiBX_bindingTHeader_access",
              "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.JiBX_bindingKISALTESTDATA_access|........JiBX_bindingKISALTESTDATADATASET_access||||........JiBX_bindingORDERLISTType_access|........JiBX_bindingORDERLISTTypeBNTNVar_access|........JiBX_bindingINPUTDATAType_access|........JiBX_bindingINPUTDATATypeFATARGET_access|........JiBX_bindingINPUTDATATypeSVTCURRENT_access|........JiBX_bindingOUTPUTDATAType_access|........JiBX_bindingOUTPUTDATATypeRESULTSRESULT_access||........JiBX_bindingLogisticPartType_access|........JiBX_bindingErrorType_access|........JiBX_bindingErrorTypeAdditionalInfo_access|........JiBX_bindingFSCType_access|........JiBX_bindingFSCTypeFSCPARTNUMBERSFSCPARTNUMBER_access|........JiBX_bindingFSCTABLEType_access|........JiBX_bindingFSCTABLETypeBNTN_access|........JiBX_bindingFAType_access|........JiBX_bindingDATASETType_access|.....fa.orderdata.jibx.JiBX_bindingOrderData_access|........JiBX_bindingOrderDataFileInfo_access|........JiBX_bindingOrderDataFillCodes_access|........JiBX_bindingOrderDataEuNosEuNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainer_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerPartNosPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion_access|........JiBX_bindingOrderDataPlantContainer_access|........JiBX_bindingOrderDataPlantContainerPlantInfosPlantInfo_access|........JiBX_bindingOrderDataPlantContainerControlInfosControlInfo_access|......esysdatafa.jibx.JiBX_bindingTFaList_access|........JiBX_bindingTFaListId_access|........JiBX_bindingTFzgAuftrag_access|........JiBX_bindingTStandardFA_access|........JiBX_bindingTHeader_access",
              new String[] {"",
                            "http://www.w3.org/XML/1998/namespace",
                            "http://www.w3.org/2001/XMLSchema-instance",
                            "http://torvatec.com/2005/psdz.data.fa"},
              new String[] {"",
                            "xml",
                            "",
                            null},
              "KISAL-TEST-DATA|DATASET||||ORDER-LIST|BNTNVar|INPUT-DATA|FA-TARGET|SVT-CURRENT|OUTPUT-DATA|RESULT||LogisticPart|ERROR|INFO|FSC|FSC-PART-NUMBER|FSC-TABLE|BNTN|FAT|DATASETType|orderData|fileInfo|fillCodes|euNo|sgSingleContainer|partNo|assemblyPartNo|wheelTransponder|softwareVersion|plantContainer|plantInfo|controlInfo|faList|id|fa|standardFA|header",
              "\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0002\u0005\u0005\u0005",
              null,
              "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType|........|........SVKType.JiBX_binding_newinstance_1_0|||.........JiBX_binding_attrTest_1_0|.........JiBX_binding_unmarshalAttr_1_0|.........JiBX_binding_marshalAttr_1_0|.........JiBX_binding_test_1_0|.........JiBX_binding_unmarshal_1_0|.........JiBX_binding_marshal_1_0|........SVTType|........|........SVTType.JiBX_binding_newinstance_1_0||||||.........JiBX_binding_test_1_0|.........JiBX_binding_unmarshal_1_0|.........JiBX_binding_marshal_1_0|........OrderType|........|........OrderType.JiBX_binding_newinstance_2_0|||.........JiBX_binding_attrTest_2_0|.........JiBX_binding_unmarshalAttr_2_0|.........JiBX_binding_marshalAttr_2_0|.........JiBX_binding_test_2_0|.........JiBX_binding_unmarshal_2_0|.........JiBX_binding_marshal_2_0|........SGBMIDType|........|........SGBMIDType.JiBX_binding_newinstance_1_0||||||.........JiBX_binding_test_1_0|.........JiBX_binding_unmarshal_1_0|.........JiBX_binding_marshal_1_0",
              "\u0001\u0001\u0001\u0001",
              "",
              "",
              "",
              new String[0]);
    }

    public int getTypeIndex(String type) {
        return -1;
    }

    /** Singleton instance of factory class. */
    private static IBindingFactory m_inst;

    public static IBindingFactory getInstance() {
        if(m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;
    }

    private static String getClassList() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType|........ErrorType|........ErrorTypeAdditionalInfo|........FAType|........FSCTABLEType|........FSCTABLETypeBNTN|........FSCType|........FSCTypeFSCPARTNUMBERSFSCPARTNUMBER|........INPUTDATAType|........INPUTDATATypeFATARGET|........INPUTDATATypeSVTCURRENT|........JiBX_bindingDATASETType_access|........JiBX_bindingErrorTypeAdditionalInfo_access|........JiBX_bindingErrorType_access|........JiBX_bindingFAType_access|........JiBX_bindingFSCTABLETypeBNTN_access|........JiBX_bindingFSCTABLEType_access|........JiBX_bindingFSCTypeFSCPARTNUMBERSFSCPARTNUMBER_access|........JiBX_bindingFSCType_access|........JiBX_bindingINPUTDATATypeFATARGET_access|........JiBX_bindingINPUTDATATypeSVTCURRENT_access|........JiBX_bindingINPUTDATAType_access|........JiBX_bindingKISALTESTDATADATASET_access|........JiBX_bindingKISALTESTDATA_access|........JiBX_bindingLogisticPartType_access|........JiBX_bindingORDERLISTTypeBNTNVar_access|........JiBX_bindingORDERLISTType_access|........JiBX_bindingOUTPUTDATATypeRESULTSRESULT_access|........JiBX_bindingOUTPUTDATAType_access|........KISALTESTDATA|........KISALTESTDATADATASET|........LogisticPartType|........ORDERLISTType|........ORDERLISTTypeBNTNVar|........OUTPUTDATAType|........OUTPUTDATATypeRESULTSRESULT|........OrderType|........SGBMIDType|........SVKType|........SVTType|.....fa.esysdatafa.jibx.JiBX_bindingFactory|........JiBX_bindingMungeAdapter|........JiBX_bindingTFaListId_access|........JiBX_bindingTFaList_access|........JiBX_bindingTFzgAuftrag_access|........JiBX_bindingTHeader_access|........JiBX_bindingTStandardFA_access|........TFaList|........TFaListId|........TFzgAuftrag|........THeader|........TStandardFA|......orderdata.jibx.JiBX_bindingOrderDataEuNosEuNo_access|........JiBX_bindingOrderDataFileInfo_access|........JiBX_bindingOrderDataFillCodes_access|........JiBX_bindingOrderDataPlantContainerControlInfosControlInfo_access|........JiBX_bindingOrderDataPlantContainerPlantInfosPlantInfo_access|........JiBX_bindingOrderDataPlantContainer_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerPartNosPartNo_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion_access|........JiBX_bindingOrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder_access|........JiBX_bindingOrderDataSgContainerSgSingleContainer_access|........JiBX_bindingOrderData_access|........OrderData|........OrderDataEuNosEuNo|........OrderDataFileInfo|........OrderDataFillCodes|........OrderDataPlantContainer|........OrderDataPlantContainerControlInfosControlInfo|........OrderDataPlantContainerPlantInfosPlantInfo|........OrderDataSgContainerSgSingleContainer|........OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo|........OrderDataSgContainerSgSingleContainerPartNosPartNo|........OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion|........OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder";
    }
}
