/*
 * Builds an EcuListType from a list element by collecting its ecu children, in document order.
 * Each ecu child is bound by EcuTypeBinder. Other children are skipped with their subtree and
 * logged, and text between children is dropped. Parsing starts on the list's start tag and ends on
 * its own end tag; the result is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for an EcuListType element.
 */
public class EcuListTypeBinder implements IModelBinder {

    /**
     * Expects the parser on the list's START_TAG and leaves it on the list's END_TAG.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            // Turns on namespace processing, so names compare as local names and the expected
            // namespace can be checked.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // One context serves every ecu child. Each EcuTypeBinder call overwrites its model
            // field, so the code takes each child's value from the return value instead.
            BindingContext childContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest",
                    parser.getName());

            String elementName = null;
            boolean end = false;
            boolean emptyElement = false;

            // Rejects a start tag whose namespace or name differs from what the caller put in the
            // context.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            EcuListType result = null;
            result = new EcuListType();
            emptyElement = parser.isEmptyElementTag();
            String text = null;

            while (!end) {
                // EcuTypeBinder leaves the parser on each ecu's end tag, so the next END_TAG
                // reported here is the list's own.
                int piece = parser.next();
                text = parser.getText();

                switch (piece) {
                case KXmlParser.START_TAG: {
                    childContext.name = parser.getName();
                    String type = parser.getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance",
                            "type");
                    if (type != null) {
                        // A prefixed type such as "ns:EcuType" is cut to "EcuType".
                        int index = type.indexOf((int) ':');
                        if (index > -1) {
                            type = type.substring(index + 1);
                        }
                    }

                    // For example, three ecu children give a list of three EcuType values, kept in
                    // the order they appear.
                    if ("ecu".equals(parser.getName())) {
                        IModelBinder binder = new EcuTypeBinder();
                        Object localValue = binder.parse(childContext);
                        // The list is created lazily, so an element with no ecu children leaves
                        // it null instead of empty; repeated ecu elements are kept in order.
                        if (result.getEcu() == null) {
                            result.setEcu(new ArrayList<EcuType>());
                        }
                        // The cast relies on EcuTypeBinder returning an EcuType, which its parse
                        // method does.
                        result.getEcu().add((EcuType) localValue);
                    } else {
                        elementName = parser.getName();
                        // Skipping the subtree keeps the inner end tags of unknown content from
                        // being taken as the list's end.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: "
                                + elementName);
                    }

                    break;
                }
                case KXmlParser.END_TAG:
                    end = true;
                    break;
                case KXmlParser.TEXT:

                    break;
                }
            }

            // Confirms the list's own end tag closed the loop.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = result;
            return result;
        } catch (NumberFormatException ex) {
            // NumberFormatException, IOException and XmlPullParserException are each logged, then
            // wrapped in BinderException with the original as the cause.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
