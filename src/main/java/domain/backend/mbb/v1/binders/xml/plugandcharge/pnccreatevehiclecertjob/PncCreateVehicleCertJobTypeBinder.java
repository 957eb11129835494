/*
 * Binds a vehicle certificate job element into PncCreateVehicleCertJobType by a pull loop over its
 * children. A responseCode child goes to ResponseCodeTypeBinder, and sessionCounterPncEcu is read
 * as text and parsed as a long. vehicleCertContainer is read as text and Base64-decoded into the
 * certificate container, and any other child is skipped with its subtree and logged. The loop ends
 * at the first end tag it meets, which is the element's own only because each child is consumed
 * through its end tag. The model is returned and left on the context, and every failure surfaces
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncCreateVehicleCertJobTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            // One inner context serves all children: it shares the parser and keeps the job
            // schema's namespace, and its name is reset for each child.
            BindingContext innerContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncCreateVehicleCertJob", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            PncCreateVehicleCertJobType model = new PncCreateVehicleCertJobType();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }
            parser.isEmptyElementTag();
            boolean end = false;
            // Each pass pulls one event. Children are consumed whole, so the next END_TAG at this
            // level closes the job element.
            while (!end) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        end = true;
                        break;
                    case XmlPullParser.START_TAG:
                        // Reset so the sub-binder's require expects this child's tag.
                        // ResponseCodeTypeBinder also checks the namespace, so a responseCode in
                        // another namespace fails.
                        innerContext.name = parser.getName();
                        // Takes xsi:type with any prefix removed, so "pnc:ResponseCodeType"
                        // becomes "ResponseCodeType". A missing attribute stays null.
                        String refType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (refType != null) {
                            int colon = refType.indexOf(':');
                            if (colon > -1) {
                                refType = refType.substring(colon + 1);
                            }
                        }
                        if ("responseCode".equals(parser.getName())) {
                            // ResponseCodeTypeBinder reads the text and leaves the parser on the
                            // child's end tag, so the next loop step moves past it.
                            IModelBinder subBinder = new ResponseCodeTypeBinder();
                            ResponseCodeType property = (ResponseCodeType) subBinder
                                    .parse(innerContext);
                            model.setResponseCode(property);
                        }
                        else if ("sessionCounterPncEcu".equals(parser.getName())) {
                            SimpleTypeBinder longBinder = new SimpleTypeBinder();
                            String longObj = (String) longBinder
                                    .parse(innerContext);
                            // Long.parseLong turns "42" into 42. A null, empty or non-numeric text
                            // such as "4x" throws NumberFormatException, which is caught below and
                            // rethrown as BinderException, so no partial model is returned.
                            model.setSessionCounterPncEcu(Long.parseLong(longObj));
                        }
                        else if ("vehicleCertContainer".equals(parser.getName())) {
                            SimpleTypeBinder byteBinder = new SimpleTypeBinder();
                            String byteObj = (String) byteBinder.parse(innerContext);
                            // The text is decoded by the project's Base64 helper into the bytes
                            // stored on the model.
                            model.setVehicleCertContainer(Base64.decode(byteObj));
                        }
                        else {
                            String name = parser.getName();
                            // Skipping to the child's matching end tag keeps its nested end tags
                            // from ending the loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append(
                                "Unknown element: ").append(name).toString());
                            // Back to the while condition, which has the same effect as break
                            // here.
                            continue;
                        }
                        break;
                    // Whitespace between children is ignored.
                    case XmlPullParser.TEXT:
                        break;
                }
            }
            // Checks that the end tag which ended the loop is this element's own, with the
            // requested name and namespace.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // This also covers a bad sessionCounterPncEcu value.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, PncCreateVehicleCertJobType model,
            int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
    }

}
