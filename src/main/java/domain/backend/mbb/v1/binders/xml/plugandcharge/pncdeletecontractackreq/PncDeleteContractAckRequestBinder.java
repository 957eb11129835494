/*
 * Binds a delete-contract acknowledgement request wrapper element into a
 * PncDeleteContractAckRequest. parse checks that the parser sits on the expected start tag, reads
 * each attribute name through handleAttribute, and, when the element is named
 * pncDeleteContractAckReq, hands that same start tag to PncDeleteContractAckReqTypeBinder with a
 * context in the message namespace. The nested binder consumes the element's content, so parse
 * then expects the element's end tag and returns the model, also leaving it on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for PncDeleteContractAckRequest.
 *
 */
public class PncDeleteContractAckRequestBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
    try {
      XmlBindingContext bindingContext = (XmlBindingContext) context;
      KXmlParser parser = bindingContext.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Its name is the current element's local name, so the nested binder re-checks this same
      // start tag, now against the message namespace instead of the caller's.
      XmlBindingContext newContext =
          new XmlBindingContext(
              parser,
              null,
              "http://www.vw.com/mbb/pncDeleteContractAckReq",
              parser.getName());
      parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
      PncDeleteContractAckRequest model = new PncDeleteContractAckRequest();
      int len = parser.getAttributeCount();

      for (int i = 0; i < len; i++) {
        handleAttribute(parser, model, i);
      }
      // For any other element name the parser is still on the start tag, so the end-tag require
      // below throws and the parse fails with BinderException.
      if ("pncDeleteContractAckReq".equals(bindingContext.name)) {
        IModelBinder PncDeleteContractAckReqTypeBinder = new PncDeleteContractAckReqTypeBinder();
        Object pncDeleteContractAckReqValue = PncDeleteContractAckReqTypeBinder.parse(newContext);
        model.setPncDeleteContractAckReq((PncDeleteContractAckReqType) pncDeleteContractAckReqValue);
      }
      // Passes after delegation because the nested binder returns with the parser on this
      // element's end tag.
      parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
      bindingContext.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(getClass().getName(), "I/O error while binding", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (XmlPullParserException ex) {
      Log.e(getClass().getName(), "Failed to parse XML input", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    }
  }

  /**
   * Reads the name of the attribute at the given index; no attributes are bound.
   */
  private void handleAttribute(KXmlParser parser, PncDeleteContractAckRequest model, int i)
      throws XmlPullParserException, IOException {
    String name = parser.getAttributeName(i);
  }
}
