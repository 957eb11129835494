/*
 * Binds the body of a veto repair advice request into a PushVetoAdviceRequestType. Starting on the
 * element's start tag, a loop pulls parser events. An adviceCode child goes to
 * PushRepairAdviceCodeBinder, a targetModules child goes to ModuleListBinder, and any other child
 * element is skipped with a debug log. All children share one context whose name is updated per
 * child. The loop ends at the element's own end tag, and the bound object is returned and stored
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemodule.ModuleListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for a PushVetoAdviceRequestType element.
 */
public class PushVetoAdviceRequestTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Shared across children: PushRepairAdviceCodeBinder writes its result to this
            // context's model, so the model changes as children are bound, separately from the
            // caller's context.
            BindingContext childContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest",
                    parser.getName());

            String elementName = null;
            boolean end = false;
            boolean emptyElement = false;

            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            PushVetoAdviceRequestType result = null;
            result = new PushVetoAdviceRequestType();
            emptyElement = parser.isEmptyElementTag();
            String text = null;

            // Children may appear in any order, and a repeated child is bound again and passed to
            // its setter again. Example:
            // <vetoRepairAdvice><adviceCode>…</adviceCode><note/><targetModules>…</targetModules></vetoRepairAdvice>
            // yields START adviceCode, START note (skipped), START targetModules, then END
            // vetoRepairAdvice, which ends the loop.
            while (!end) {
                int piece = parser.next();
                text = parser.getText();

                switch (piece) {
                case KXmlParser.START_TAG: {
                    childContext.name = parser.getName();
                    String type = parser.getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance",
                            "type");
                    if (type != null) {
                        int index = type.indexOf((int) ':');
                        if (index > -1) {
                            type = type.substring(index + 1);
                        }
                    }

                    if ("adviceCode".equals(parser.getName())) {
                        // The enum binder leaves the parser on adviceCode's end tag, so the next
                        // loop pass reads the following sibling.
                        IModelBinder binder = new PushRepairAdviceCodeBinder();
                        Object localValue = binder.parse(childContext);
                        result.setAdviceCode((PushRepairAdviceCode) localValue);
                    } else if ("targetModules".equals(parser.getName())) {
                        IModelBinder binder = new ModuleListBinder();
                        Object localValue = binder.parse(childContext);
                        result.setTargetModules((ModuleList) localValue);
                    } else {
                        elementName = parser.getName();
                        // Skipping the whole subtree keeps its nested end tags from reaching the
                        // END_TAG case and ending the loop early.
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

            // A missing end tag or a mismatched name raises XmlPullParserException, which is
            // logged and rethrown as BinderException.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = result;
            return result;
        } catch (NumberFormatException ex) {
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
