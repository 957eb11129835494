/*
 * Builds a VtsCommandType from one XML element. The timestamp attribute is converted by
 * DatatypeHandler, and each recognised child element is bound by its own binder and stored through
 * the matching setter. Nested binders share the parser and a single child context; each consumes
 * its child through the child's end tag, so this loop sees only its own closing tag as an END_TAG.
 * The Operation child goes through VTSOperationTypeBinder, which in turn binds elements such as
 * TrackingControl. Parser errors are logged and wrapped in BinderException, while BinderException
 * from nested binders passes through unchanged.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile.VtsProfileTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ResetVtsDeviceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDriverCardsType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the class:
 * VtsCommandType
 */
public class VtsCommandTypeBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser localParser = xmlContext.parser;
        localParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        // The child context's name starts as the current element's name but is replaced with each
        // child's name before dispatch. Its namespace is the command namespace, which
        // VTSOperationTypeBinder, for one, checks against its start tag.
        BindingContext innerCtx = new XmlBindingContext(localParser, null, "http://www.vw.com/mbb/vtsCommand", localParser.getName());
        localParser.require(XmlPullParser.START_TAG, 
                xmlContext.namespace, xmlContext.name);

        // Create the model
        VtsCommandType model = new VtsCommandType();

        // Handle the attributes
        int attrCount = localParser.getAttributeCount();
        // Attributes are handled while the parser still sits on the start tag; each index goes to
        // handleAttribute, which ignores names other than timestamp.
        for (int i = 0; i < attrCount; i++) {
          handleAttribute(localParser, model, i);
        }

        localParser.isEmptyElementTag();
        boolean isDone = false;
        boolean isWhiteSpace = false;
        String text = "";
        // Example: for <cmd timestamp="..."><Operation>...</Operation><extra/></cmd>, the
        // timestamp is set, Operation is bound through VTSOperationTypeBinder, extra is skipped
        // and logged, and the loop stops on the closing cmd tag.
        while (!isDone) {
          int type = localParser.next();
          text = localParser.getText();
          switch (type) {
            case XmlPullParser.END_TAG:
            isDone = true;
            break;
            case XmlPullParser.TEXT:
            isWhiteSpace = true;
            break;
            case XmlPullParser.START_TAG:
              innerCtx.name = localParser.getName();
              String xsiType = localParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
              if (xsiType != null) {
                  int index = xsiType.indexOf(':');
                  if (index > -1)
                      xsiType = xsiType.substring(index + 1);
              }

          // Child names mix cases: SpecialModes and Operation start with a capital and the others
          // do not. Matching is exact, so a differently cased name lands in the unknown branch and
          // is skipped.
          if ("sendDriverCards".equals(localParser.getName())) {
          IModelBinder binder = new SendDriverCardsTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setSendDriverCards((SendDriverCardsType) obj);
            }

          else if ("resetVtsDevice".equals(localParser.getName())) {
          IModelBinder binder = new ResetVtsDeviceTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setResetVtsDevice((ResetVtsDeviceType) obj);
            }

          else if ("driverCards".equals(localParser.getName())) {
          // driverCards and vtsProfile are bound by binders from other packages, yet they receive
          // the same child context with the command namespace.
          IModelBinder binder = new VTSDriverCardsListBinder();
          Object obj = binder.parse(innerCtx);
          model.setDriverCards((VTSDriverCardsList) obj);
            }

          else if ("sendDiagnosis".equals(localParser.getName())) {
          IModelBinder binder = new SendDiagnosisRequestTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setSendDiagnosis((SendDiagnosisRequestType) obj);
            }

          else if ("SpecialModes".equals(localParser.getName())) {
          IModelBinder binder = new SpecialModeListTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setSpecialModes((SpecialModeListType) obj);
            }

          else if ("vtsProfile".equals(localParser.getName())) {
          IModelBinder binder = new VtsProfileTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setVtsProfile((VtsProfileType) obj);
            }

          else if ("Operation".equals(localParser.getName())) {
          IModelBinder binder = new VTSOperationTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setOperation((VTSOperationType) obj);
            }

            // Unknown field
            else {
              String fieldName = localParser.getName();
              // The whole unknown subtree is consumed before logging, so any elements nested
              // inside it cannot end the loop early.
              localParser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + fieldName);
            }
          }
        }

        // Confirms that the loop stopped on this element's own end tag and not on one with another
        // name or namespace.
        localParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

        xmlContext.model = model;
        return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only an attribute named exactly timestamp is used; its value is converted by
     * DatatypeHandler.parseDateTime, and any other attribute is ignored.
     */
    private void handleAttribute(KXmlParser localParser, VtsCommandType model, int index) throws XmlPullParserException, IOException {
    String attributeName = localParser.getAttributeName(index);
                // timestamp
                if ("timestamp".equals(attributeName))
                    model.setTimestamp(DatatypeHandler.parseDateTime(localParser.getAttributeValue(index)));
    }

}
