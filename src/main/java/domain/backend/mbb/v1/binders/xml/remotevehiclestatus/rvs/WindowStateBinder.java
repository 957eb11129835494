/*
 * Builds a WindowState from an element whose children are percentOpen, windowId and
 * windowStateEnum, and reads each child with its own binder over the same parser. parse walks the
 * child start tags one at a time, hands each to the matching binder through one shared child
 * context, and copies the result into the model. Unknown children are skipped whole and logged.
 * The first end tag seen at this level ends the loop and must belong to the element that was
 * started. Number and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowId;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowStateEnum;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WindowStateBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Children are looked up in the rvs namespace. The child context is reused for
            // every child, and only its name is changed before each child binder runs.
            BindingContext childContext = new XmlBindingContext(nativeParser, null, "http://www.vw.com/mbb/rvs", nativeParser.getName());
            
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            WindowState model = new WindowState();
            String text = null;

            boolean done = false;
            boolean isEmptyElement = nativeParser.isEmptyElementTag();

            // Each child binder leaves the parser on its child's end tag, and skipSubTree leaves
            // it on the skipped element's end tag. The next call to next therefore reaches either
            // the following sibling or this element's own end tag.
            while (!done) {
                int eventType = nativeParser.next();
                text = nativeParser.getText();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    // Child binders require a start tag with the context's namespace and name, so
                    // the name is set per child. A child outside the rvs namespace makes that
                    // require throw, and the whole bind fails with BinderException.
                    childContext.name = nativeParser.getName();
                    // xsi:type without its namespace prefix
                    String type = nativeParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (type != null) {
                        int index = type.indexOf(':');
                        if (index > -1) {
                            type = type.substring(index + 1);
                        }
                    }
                    
                    if ("percentOpen".equals(nativeParser.getName())) {
                        SimpleTypeBinder binder = new SimpleTypeBinder();
                        Object object = binder.parse(childContext);
                        // The child text must be a decimal integer: "40" sets 40, while "40.5"
                        // throws NumberFormatException, and the catch below turns that into
                        // BinderException.
                        model.setPercentOpen(Long.parseLong((String)object));
                        break;
                    } else if ("windowId".equals(nativeParser.getName())) {
                        IModelBinder binder = new WindowIdBinder();
                        Object object = binder.parse(childContext);
                        model.setWindowId((WindowId) object);
                        break;
                    } else if ("windowStateEnum".equals(nativeParser.getName())) {
                        IModelBinder binder = new WindowStateEnumBinder();
                        Object object = binder.parse(childContext);
                        model.setWindowStateEnum((WindowStateEnum) object);
                        break;
                    } else {
                        String elemName = nativeParser.getName();
                        // Skipping the whole subtree keeps the parser aligned, so nested tags
                        // inside an unknown element are not taken for children of this one.
                        nativeParser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elemName);
                    }
                    // The known-child branches above break out of the switch directly, and only
                    // the unknown-element branch reaches this break.
                    break;
                case XmlPullParser.END_TAG:
                    // Reached only for this element's own end tag, because every child's end tag
                    // is consumed inside its binder or by skipSubTree.
                    done = true;
                    break;
                case XmlPullParser.TEXT:
                    // Text between children, such as indentation whitespace, lands here and does
                    // not change the model.
                    isEmptyElement = false;
                    break;
                }
            }
            // Confirms that the end tag which stopped the loop matches the outer element's
            // namespace and name.
            nativeParser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
