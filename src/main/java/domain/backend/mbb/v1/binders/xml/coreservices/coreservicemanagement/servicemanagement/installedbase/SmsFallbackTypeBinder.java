/*
 * Reads one SMS-fallback element into an SmsFallbackType, starting with the parser on its start
 * tag. It takes the SIMProfile and version attributes and hands each recognised child to a
 * dedicated binder. CipherAlgorithm, HashAlgorithm and KeyBase fill single fields.
 * ExchangeAlgorithm children accumulate in a list, and anything else is skipped whole. One child
 * context is reused and renamed per child. The first end tag the loop sees is this element's own,
 * because children are consumed before it. The result is returned and also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.CipherAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.HashAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a smsFallbackType element: the SIMProfile and version attributes and the CipherAlgorithm,
 * ExchangeAlgorithm, HashAlgorithm and KeyBase children.</p>
 */
public class SmsFallbackTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Turned on so that names compare as local names and require can check the namespace
            // URI.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The shared child context keeps a fixed namespace and only changes its name before
            // each delegation, so every recognised child reaches its binder with its own local
            // name.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // The parser must already be on this element's start tag. A mismatch in name or
            // namespace raises XmlPullParserException, which is rewrapped below.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            SmsFallbackType model = new SmsFallbackType();

            // Handle the attributes specified in the schema.
            int attCount = parser.getAttributeCount();

            // Done before advancing the parser, while the start tag's attributes are still
            // readable.
            for (int i = 0; i < attCount; i++) {
                handleAttribute(parser, model, i);
            }

            // Start traversing the data structure to determine how we should parse it.
            boolean isEmpty = parser.isEmptyElementTag();
            boolean isDone = false;
            boolean hasNestedTags = false;
            String elementValue = null;

            // Start looking for sub elements
            while (!isDone) {
                // Each call moves one event forward. Whitespace between children arrives as TEXT
                // and is dropped.
                int event = parser.next();
                elementValue = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        bindingContext.name = parser.getName();

                        String stReturnedTypName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (stReturnedTypName != null) {
                            int indx = stReturnedTypName.indexOf(':');

                            if (indx > -1) {
                                stReturnedTypName = stReturnedTypName.substring(indx + 1);
                            }
                        }

                        // A single-valued field, so if two CipherAlgorithm children appear, the
                        // second replaces the first. The same holds for HashAlgorithm and KeyBase
                        // below.
                        if ("CipherAlgorithm".equals(parser.getName())) {
                            IModelBinder binder = new CipherAlgorithmTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            model.setCipherAlgorithm((CipherAlgorithmType) obj);
                            break;
                        }

                        if ("ExchangeAlgorithm".equals(parser.getName())) {
                            IModelBinder binder = new ExchangeAlgorithmTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            // Created on the first ExchangeAlgorithm only. With none the getter
                            // stays null, and with three the list holds all three in document
                            // order.
                            if (model.getExchangeAlgorithm() == null) {
                                model.setExchangeAlgorithm(new ArrayList<ExchangeAlgorithmType>());
                            }
                            model.getExchangeAlgorithm().add((ExchangeAlgorithmType) obj);
                            break;
                        }

                        if ("HashAlgorithm".equals(parser.getName())) {
                            IModelBinder binder = new HashAlgorithmTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            model.setHashAlgorithm((HashAlgorithmType) obj);
                            break;
                        }

                        // Name matching is case-sensitive, so a child named keyBase falls through
                        // to the unknown-element branch and is skipped.
                        if ("KeyBase".equals(parser.getName())) {
                            IModelBinder binder = new KeyBaseTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            model.setKeyBase((KeyBaseType) obj);
                            break;
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // The unknown child and everything inside it are passed over, leaving the
                        // parser on that child's end tag.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.END_TAG:
                        // Reached only for this element's end tag, since each child was consumed
                        // by a binder or skipped as a subtree.
                        isDone = true;

                        break;

                    case KXmlParser.TEXT:
                        hasNestedTags = true;

                        break;
                }
            }
            // Leaves the parser on the closing tag that matches the caller's context, as the
            // caller expects.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Only SIMProfile and version are recognised, matched case-sensitively. Other attributes are
     * ignored, and a null value becomes an empty string.
     */
    private void handleAttribute(KXmlParser parser, SmsFallbackType model, int i)
        throws XmlPullParserException, IOException {
        String stATNAME = parser.getAttributeName(i);
        String stATVALUE;

        if ("SIMProfile".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setSIMProfile(stATVALUE == null ? "" : stATVALUE);
            return;
        }

        if ("version".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setVersion(stATVALUE == null ? "" : stATVALUE);
            return;
        }
    }
}
